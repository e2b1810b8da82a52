/*
 * Wraps the delete-account dialog layout and keeps direct references to its root and named
 * children, so callers reach each view without repeated lookups. Either inflate overload builds
 * the view tree from R.layout.dialog_delete_account and passes it to bind. bind checks every
 * required child in a fixed order and either returns a filled binding or throws, naming the first
 * child it could not find. Once built, every field is final and points at a view inside the same
 * tree that getRoot() returns.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class DialogDeleteAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;


    @NonNull
    public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the layout root's layout_ attributes have no parent to resolve
        // against, so the caller must set layout params if they are needed.
        return inflate(layoutInflater, null, false);
    }


    @NonNull
    public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, because with attach set to true the
        // inflater would return the parent instead of the new root. The view is added by hand
        // below, so bind still receives the inflated root.
        View inflate = layoutInflater.inflate(R.layout.dialog_delete_account, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override 
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull

    public final RelativeLayout btnClose;

    @NonNull

    public final LinearLayout lLayoutBg;

    @NonNull

    public final com.hjq.shape.view.ShapeButton mSbContact;

    @NonNull

    public final com.hjq.shape.view.ShapeButton mSbDelete;

    /**
     * Child found by R.id.rootview; it is not the same view as rootView, which is the outer
     * LinearLayout returned by getRoot().
     */
    @NonNull

    public final com.hjq.shape.layout.ShapeLinearLayout rootview;

    @NonNull

    public final TextView txtTitle;

    /**
     * Private, so bind is the only way to create an instance; the first and third arguments
     * receive the same root view.
     */
    private DialogDeleteAccountBinding(@NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout2, @NonNull com.hjq.shape.view.ShapeButton shapeButton, @NonNull com.hjq.shape.view.ShapeButton shapeButton2, @NonNull com.hjq.shape.layout.ShapeLinearLayout shapeLinearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.btnClose = relativeLayout;
        this.lLayoutBg = linearLayout2;
        this.mSbContact = shapeButton;
        this.mSbDelete = shapeButton2;
        this.rootview = shapeLinearLayout;
        this.txtTitle = textView;
    }


    @NonNull
    public static DialogDeleteAccountBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so that a failed lookup leaves it holding the
        // missing view's id. The lookups stop at the first null.
        int id = R.id.btn_close;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, id);
        if (relativeLayout != null) {
            // The root is cast without a check, so a view that is not a LinearLayout fails here
            // with ClassCastException once btn_close has been found.
            LinearLayout linearLayout = (LinearLayout) view;
            id = R.id.mSbContact;
            com.hjq.shape.view.ShapeButton shapeButton = ViewBindings.findChildViewById(view, id);
            if (shapeButton != null) {
                id = R.id.mSbDelete;
                com.hjq.shape.view.ShapeButton shapeButton2 = ViewBindings.findChildViewById(view, id);
                if (shapeButton2 != null) {
                    id = R.id.rootview;
                    com.hjq.shape.layout.ShapeLinearLayout shapeLinearLayout = ViewBindings.findChildViewById(view, id);
                    if (shapeLinearLayout != null) {
                        id = R.id.txt_title;
                        TextView textView = ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            return new DialogDeleteAccountBinding(linearLayout, relativeLayout, linearLayout, shapeButton, shapeButton2, shapeLinearLayout, textView);
                        }
                    }
                }
            }
        }
        // Turns the missing id into its full resource name. For example, a layout without
        // txt_title gives an exception message that ends with that id's name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
