/*
 * Binds the layout_qx_quick_login_top_bar layout: a FrameLayout root holding a title text, a
 * status bar space, a back image and a title container. inflate creates the layout and passes its
 * root to bind. bind resolves the four children by ID in order and throws if any of them is
 * absent.
 */
package com.callaro.fslogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callaro.fslogin.R;

public final class LayoutQxQuickLoginTopBarBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final AppCompatTextView fsTitlelayoutContentTv;
    @NonNull
    public final Space fsTitlelayoutStatusBarSpace;
    @NonNull
    public final AppCompatImageView qxQuickLoginBackImg;
    @NonNull
    public final ConstraintLayout titleQxContainer;
    @NonNull
    public final FrameLayout topBarContainerFl;

    @NonNull
    public static LayoutQxQuickLoginTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutQxQuickLoginTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_qx_quick_login_top_bar, parent, false);
        // parent must be non-null whenever attachToParent is true, because it receives addView
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private LayoutQxQuickLoginTopBarBinding(@NonNull FrameLayout rootView,@NonNull AppCompatTextView fsTitlelayoutContentTv,@NonNull Space fsTitlelayoutStatusBarSpace,@NonNull AppCompatImageView qxQuickLoginBackImg,@NonNull ConstraintLayout titleQxContainer,@NonNull FrameLayout topBarContainerFl) {
        this.rootView = rootView;
        this.fsTitlelayoutContentTv = fsTitlelayoutContentTv;
        this.fsTitlelayoutStatusBarSpace = fsTitlelayoutStatusBarSpace;
        this.qxQuickLoginBackImg = qxQuickLoginBackImg;
        this.titleQxContainer = titleQxContainer;
        this.topBarContainerFl = topBarContainerFl;
    }

    @NonNull
    public static LayoutQxQuickLoginTopBarBinding bind(@NonNull View rootView) {
        // Each lookup first stores its ID in id, so a failure reports the exact child that was
        // missing.
        int id = R.id.fs_titlelayout_content_tv;
        AppCompatTextView fsTitlelayoutContentTv = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
        if (fsTitlelayoutContentTv != null) {
            id = R.id.fs_titlelayout_statusBarSpace;
            Space fsTitlelayoutStatusBarSpace = (Space)ViewBindings.findChildViewById(rootView, id);
            if (fsTitlelayoutStatusBarSpace != null) {
                id = R.id.qx_quick_login_back_img;
                AppCompatImageView qxQuickLoginBackImg = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                if (qxQuickLoginBackImg != null) {
                    id = R.id.title_qx_container;
                    ConstraintLayout titleQxContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                    if (titleQxContainer != null) {
                        // topBarContainerFl is not looked up. It is the root FrameLayout itself,
                        // so it and getRoot return the same view.
                        FrameLayout topBarContainerFl = (FrameLayout)rootView;
                        return new LayoutQxQuickLoginTopBarBinding((FrameLayout)rootView, fsTitlelayoutContentTv, fsTitlelayoutStatusBarSpace, qxQuickLoginBackImg, titleQxContainer, topBarContainerFl);
                    }
                }
            }
        }
        // Only the four looked-up children can lead here. The root is never checked for null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
