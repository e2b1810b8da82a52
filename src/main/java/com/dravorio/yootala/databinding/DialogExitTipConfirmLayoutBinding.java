/*
 * Binds the exit-tip confirmation layout, whose root is a FrameLayout holding two ShapeTextView
 * controls, a YOSafetySimpleDraweeView and a count TextView. The inflate overloads build the tree
 * from R.layout.dialog_exit_tip_confirm_layout and call bind. bind checks the four children in the
 * order they are declared and stops at the first missing one, throwing a NullPointerException that
 * carries its resource name. On success bind hands every view to the private constructor, so each
 * field is final and non-null.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class DialogExitTipConfirmLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;


    @NonNull
    public static DialogExitTipConfirmLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses a null parent and no attach, so the returned root carries no layout params derived
        // from a parent.
        return inflate(layoutInflater, null, false);
    }


    @NonNull
    public static DialogExitTipConfirmLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater always receives false, so it returns the inflated root; when attachToParent
        // is true the root is added to viewGroup afterwards.
        View inflate = layoutInflater.inflate(R.layout.dialog_exit_tip_confirm_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override 
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull

    public final ShapeTextView fusuInviteConfirmNotSureTv;

    @NonNull

    public final ShapeTextView fusuInviteConfirmSureTv;

    @NonNull

    public final YOSafetySimpleDraweeView fusuUnreadConfirmAvatarIv;

    @NonNull

    public final TextView fusuUnreadCountIv;

    /**
     * Both ShapeTextView arguments have the same type, so swapping them in bind would still
     * compile. Their order must match the field assignments below.
     */
    private DialogExitTipConfirmLayoutBinding(@NonNull FrameLayout frameLayout, @NonNull ShapeTextView shapeTextView, @NonNull ShapeTextView shapeTextView2, @NonNull YOSafetySimpleDraweeView yOSafetySimpleDraweeView, @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.fusuInviteConfirmNotSureTv = shapeTextView;
        this.fusuInviteConfirmSureTv = shapeTextView2;
        this.fusuUnreadConfirmAvatarIv = yOSafetySimpleDraweeView;
        this.fusuUnreadCountIv = textView;
    }


    @NonNull
    public static DialogExitTipConfirmLayoutBinding bind(@NonNull View view) {
        // Lookups run as not-sure, sure, avatar, count. If the avatar is missing, for example, id
        // equals R.id.fusu_unread_confirm_avatar_iv when control falls through to the throw.
        int id = R.id.fusu_invite_confirm_not_sure_tv;
        ShapeTextView shapeTextView = ViewBindings.findChildViewById(view, id);
        if (shapeTextView != null) {
            id = R.id.fusu_invite_confirm_sure_tv;
            ShapeTextView shapeTextView2 = ViewBindings.findChildViewById(view, id);
            if (shapeTextView2 != null) {
                id = R.id.fusu_unread_confirm_avatar_iv;
                YOSafetySimpleDraweeView yOSafetySimpleDraweeView = ViewBindings.findChildViewById(view, id);
                if (yOSafetySimpleDraweeView != null) {
                    id = R.id.fusu_unread_count_iv;
                    TextView textView = ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        // The root is cast to FrameLayout only after all children are found; any
                        // other root type raises ClassCastException here.
                        return new DialogExitTipConfirmLayoutBinding((FrameLayout) view, shapeTextView, shapeTextView2, yOSafetySimpleDraweeView, textView);
                    }
                }
            }
        }
        // Converts the id of the view that was not found into its resource name for the exception
        // message below.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
