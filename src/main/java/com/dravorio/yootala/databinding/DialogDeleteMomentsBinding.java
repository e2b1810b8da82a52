/*
 * Binds the delete-moments dialog: two text views and a divider under a ConstraintLayout root.
 * inflate builds the tree from R.layout.dialog_delete_moments and passes it to bind. bind resolves
 * the three children in order and throws with the missing one's resource name if any is absent.
 * The private constructor sets each field once, so all references stay fixed for the binding's
 * lifetime.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class DialogDeleteMomentsBinding implements ViewBinding {

    /**
     * Only bind calls this, and only after all three children were found, so no field is ever
     * null.
     */
    private DialogDeleteMomentsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view) {
        this.rootView = constraintLayout;
        this.momentsDeleteMomentsCancelDfTv = textView;
        this.momentsDeleteMomentsDfTv = textView2;
        this.momentsDeleteMomentsDivideV = view;
    }

    @NonNull
    public static DialogDeleteMomentsBinding bind(@NonNull View view) {
        // Each id assignment comes before its lookup, so a failure leaves id pointing at the
        // missing view; the error message below uses it.
        int id = R.id.moments_delete_moments_cancel_df_tv;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.moments_delete_moments_df_tv;
            TextView textView2 = ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.moments_delete_moments_divide_v;
                View view2 = ViewBindings.findChildViewById(view, id);
                if (view2 != null) {
                    // The root is cast only after every lookup succeeds, so a root of another type
                    // throws ClassCastException here rather than earlier.
                    return new DialogDeleteMomentsBinding((ConstraintLayout) view, textView, textView2, view2);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // The NullPointerException message is a decoded prefix followed by the missing view's
        // resource name.
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }

    @NonNull
    public static DialogDeleteMomentsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogDeleteMomentsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so that the new root, not the parent, comes back; attaching
        // is done manually only when requested.
        View inflate = layoutInflater.inflate(R.layout.dialog_delete_moments, viewGroup, false);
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
    private final ConstraintLayout rootView;
    @NonNull

    public final TextView momentsDeleteMomentsCancelDfTv;

    @NonNull

    public final TextView momentsDeleteMomentsDfTv;

    @NonNull

    public final View momentsDeleteMomentsDivideV;
}
