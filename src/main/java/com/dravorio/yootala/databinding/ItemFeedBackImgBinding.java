/*
 * Inflates the item_feed_back_img layout and binds its ConstraintLayout root plus one
 * YOSafetySimpleDraweeView child found by id. Either inflate overload defers to bind, which
 * returns a fully populated binding or throws a NullPointerException whose message ends with the
 * missing resource name.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;

import crypto.StringDecoder;

public final class ItemFeedBackImgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final YOSafetySimpleDraweeView ivImg;

    private ItemFeedBackImgBinding(@NonNull ConstraintLayout rootView,
            @NonNull YOSafetySimpleDraweeView ivImg) {
        this.rootView = rootView;
        this.ivImg = ivImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedBackImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedBackImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching is done separately below, and then
        // parent must not be null.
        View root = inflater.inflate(R.layout.item_feed_back_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedBackImgBinding bind(@NonNull View rootView) {
        // Each lookup stores its id so the error can name the missing view.
        int id;
        // There is only one lookup, so reaching the code after this block always means R.id.ivImg
        // was not found under the root.
        missingId: {
            id = R.id.ivImg;
            YOSafetySimpleDraweeView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            // Succeeds only when the root view is a ConstraintLayout. Otherwise a
            // ClassCastException is thrown.
            return new ItemFeedBackImgBinding((ConstraintLayout) rootView, ivImg);
        }
        // Resolves the failed id to its full resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
