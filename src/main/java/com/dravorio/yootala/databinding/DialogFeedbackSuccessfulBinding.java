/*
 * Binds the feedback-success dialog: a ShapeConstraintLayout root holding two ImageViews and a
 * TextView. inflate builds the tree from R.layout.dialog_feedback_successful and then calls bind.
 * bind looks up iv_feedback, iv_feedback_dialog_close and tv_feedback_successful in that order. It
 * returns a binding only when all three exist, and otherwise throws with the first missing name.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

import crypto.StringDecoder;

public final class DialogFeedbackSuccessfulBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;




    @NonNull
    public static DialogFeedbackSuccessfulBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attach; the root is returned detached.
        return inflate(layoutInflater, null, false);
    }


    @NonNull
    public static DialogFeedbackSuccessfulBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches, so the result is the new root. The root joins viewGroup
        // only through the addView call when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.dialog_feedback_successful, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override 
    public ShapeConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull

    public final ImageView ivFeedback;

    @NonNull

    public final ImageView ivFeedbackDialogClose;

    @NonNull

    public final TextView tvFeedbackSuccessful;

    /**
     * imageView and imageView2 share a type, so their order must match bind: first iv_feedback,
     * then iv_feedback_dialog_close.
     */
    private DialogFeedbackSuccessfulBinding(@NonNull ShapeConstraintLayout shapeConstraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView) {
        this.rootView = shapeConstraintLayout;
        this.ivFeedback = imageView;
        this.ivFeedbackDialogClose = imageView2;
        this.tvFeedbackSuccessful = textView;
    }

    @NonNull
    public static DialogFeedbackSuccessfulBinding bind(@NonNull View view) {
        // id tracks the view being looked up; if iv_feedback_dialog_close is missing, id still
        // equals that id when the throw is reached.
        int id = R.id.iv_feedback;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.iv_feedback_dialog_close;
            ImageView imageView2 = ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = R.id.tv_feedback_successful;
                TextView textView = ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    // The root is cast only after all lookups succeed; a root that is not a
                    // ShapeConstraintLayout fails with ClassCastException.
                    return new DialogFeedbackSuccessfulBinding((ShapeConstraintLayout) view, imageView, imageView2, textView);
                }
            }
        }
        // Looks up the resource name of the absent view so the NullPointerException identifies it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
