/*
 * Gives typed access to the two child views of the activity_auth_standard_desc_layout layout, a
 * YOTitleLayout and a YOSafetySimpleDraweeView under a ConstraintLayout root. inflate creates the
 * tree and passes its root to bind, which looks up both ids and either builds the binding or
 * throws a NullPointerException naming the first missing id.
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
import com.dravorio.youicomponet.view.YOTitleLayout;

import crypto.StringDecoder;

public final class ActivityAuthStandardDescLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final YOTitleLayout fsAuthStandardDescTitleLayoutBase;

    @NonNull
    public final YOSafetySimpleDraweeView fsAuthStandardRuleIv;

    @NonNull
    public static ActivityAuthStandardDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthStandardDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root; attaching, when
        // asked for, is done through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_auth_standard_desc_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ActivityAuthStandardDescLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull YOTitleLayout fsAuthStandardDescTitleLayoutBase,
            @NonNull YOSafetySimpleDraweeView fsAuthStandardRuleIv) {
        this.rootView = rootView;
        this.fsAuthStandardDescTitleLayoutBase = fsAuthStandardDescTitleLayoutBase;
        this.fsAuthStandardRuleIv = fsAuthStandardRuleIv;
    }

    @NonNull
    public static ActivityAuthStandardDescLayoutBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so the exception can name the missing view.
        int id;
        // Same early-exit pattern as the larger binding: break missingId skips the constructor and
        // falls through to the error path.
        missingId: {
            id = R.id.fs_auth_standard_desc_title_layout_base;
            YOTitleLayout fsAuthStandardDescTitleLayoutBase = ViewBindings.findChildViewById(rootView, id);
            if (fsAuthStandardDescTitleLayoutBase == null) {
                break missingId;
            }

            id = R.id.fs_auth_standard_rule_iv;
            YOSafetySimpleDraweeView fsAuthStandardRuleIv = ViewBindings.findChildViewById(rootView, id);
            if (fsAuthStandardRuleIv == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout for this cast to succeed.
            return new ActivityAuthStandardDescLayoutBinding((ConstraintLayout) rootView,
                    fsAuthStandardDescTitleLayoutBase, fsAuthStandardRuleIv);
        }
        // Reached only when a lookup returned null; the message ends with the resource name of
        // that id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
