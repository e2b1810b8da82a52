/*
 * Binds the feedback dialog: a close ImageView and a RecyclerView inside a ConstraintLayout root.
 * Callers either inflate it from R.layout.dialog_feedback or bind a view that already exists. bind
 * requires both children and otherwise throws with the name of the one that is missing.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class DialogFeedbackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private; bind calls it once both children are confirmed to exist.
     */
    private DialogFeedbackBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.ivFeedbackClose = imageView;
        this.rvFeedback = recyclerView;
    }


    @NonNull
    public static DialogFeedbackBinding bind(@NonNull View view) {
        // iv_feedback_close is checked first, so if both children are absent only its name appears
        // in the error, because the second lookup never runs.
        int id = R.id.iv_feedback_close;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.rv_feedback;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                // The unchecked cast requires the bound view to be a ConstraintLayout.
                return new DialogFeedbackBinding((ConstraintLayout) view, imageView, recyclerView);
            }
        }
        // Reaching here means one lookup returned null, and id still holds the id of that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }

    @NonNull
    public static DialogFeedbackBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogFeedbackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passes false so the inflater returns the new root; the manual addView below handles
        // attachToParent.
        View inflate = layoutInflater.inflate(R.layout.dialog_feedback, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull

    public final ImageView ivFeedbackClose;

    /**
     * bind sets no adapter or layout manager on this list; the caller has to supply them.
     */
    @NonNull

    public final RecyclerView rvFeedback;
}
