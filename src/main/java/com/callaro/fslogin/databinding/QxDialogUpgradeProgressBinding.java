/*
 * Binds the qx_dialog_upgrade_progress layout: a LinearLayout root with a hide-window button, two
 * progress text views and an UpgradeHProgressBarView. inflate creates the layout and passes its
 * root to bind, which resolves all four children by ID before building the binding. A missing
 * child stops binding with a NullPointerException naming its resource.
 */
package com.callaro.fslogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callaro.fslogin.R;
import com.callaro.fslogin.view.UpgradeHProgressBarView;
import com.hjq.shape.view.ShapeTextView;

public final class QxDialogUpgradeProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ShapeTextView btnUpgradeProgressHideWindow;
    @NonNull
    public final TextView tvUpgradeProgressNum;
    @NonNull
    public final TextView tvUpgradeProgressPercent;
    @NonNull
    public final UpgradeHProgressBarView upbUpgrade;

    @NonNull
    public static QxDialogUpgradeProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QxDialogUpgradeProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the parent only provides layout parameters. The
        // root is added by hand only when attachToParent is true, and then parent must not be
        // null.
        View root = inflater.inflate(R.layout.qx_dialog_upgrade_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private QxDialogUpgradeProgressBinding(@NonNull LinearLayout rootView,@NonNull ShapeTextView btnUpgradeProgressHideWindow,@NonNull TextView tvUpgradeProgressNum,@NonNull TextView tvUpgradeProgressPercent,@NonNull UpgradeHProgressBarView upbUpgrade) {
        this.rootView = rootView;
        this.btnUpgradeProgressHideWindow = btnUpgradeProgressHideWindow;
        this.tvUpgradeProgressNum = tvUpgradeProgressNum;
        this.tvUpgradeProgressPercent = tvUpgradeProgressPercent;
        this.upbUpgrade = upbUpgrade;
    }

    @NonNull
    public static QxDialogUpgradeProgressBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order, and each one writes its ID to id first. The first child
        // that cannot be found is the one named in the exception.
        int id = R.id.btn_upgrade_progress_hide_window;
        ShapeTextView btnUpgradeProgressHideWindow = (ShapeTextView)ViewBindings.findChildViewById(rootView, id);
        if (btnUpgradeProgressHideWindow != null) {
            id = R.id.tv_upgrade_progress_num;
            TextView tvUpgradeProgressNum = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvUpgradeProgressNum != null) {
                id = R.id.tv_upgrade_progress_percent;
                TextView tvUpgradeProgressPercent = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (tvUpgradeProgressPercent != null) {
                    id = R.id.upb_upgrade;
                    UpgradeHProgressBarView upbUpgrade = (UpgradeHProgressBarView)ViewBindings.findChildViewById(rootView, id);
                    if (upbUpgrade != null) {
                        // This is reached only when all four children were found. The root is cast
                        // to LinearLayout, so a root of another type throws ClassCastException
                        // here.
                        return new QxDialogUpgradeProgressBinding((LinearLayout)rootView, btnUpgradeProgressHideWindow, tvUpgradeProgressNum, tvUpgradeProgressPercent, upbUpgrade);
                    }
                }
            }
        }
        // getResourceName converts the ID left by the failed lookup into a readable name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
