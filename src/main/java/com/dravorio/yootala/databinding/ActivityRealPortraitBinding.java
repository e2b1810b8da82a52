/*
 * Binds the real portrait screen's views to final fields so an activity can reach them directly.
 * These include the auth status icon and text, two shaped background layouts, the header image and
 * two shape buttons. inflate creates the layout and delegates to bind. bind looks up the seven
 * children by id in a fixed order and builds the holder only when all are found; otherwise it
 * throws an exception naming the first missing one.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;

import crypto.StringDecoder;

public final class ActivityRealPortraitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAuthStatus;

    @NonNull
    public final ShapeLinearLayout llAuthBg;

    @NonNull
    public final YOSafetySimpleDraweeView mIvHeader;

    @NonNull
    public final ShapeButton mSbChangeAvatar;

    @NonNull
    public final ShapeButton mSbVerifyPhoto;

    @NonNull
    public final ShapeRelativeLayout rlAuthBg;

    @NonNull
    public final TextView tvAuthStatus;

    @NonNull
    public static ActivityRealPortraitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRealPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root, not parent, so bind
        // receives the view it must cast. parent still supplies layout params, and a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_real_portrait, parent, false);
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

    private ActivityRealPortraitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAuthStatus, @NonNull ShapeLinearLayout llAuthBg, @NonNull YOSafetySimpleDraweeView mIvHeader, @NonNull ShapeButton mSbChangeAvatar, @NonNull ShapeButton mSbVerifyPhoto, @NonNull ShapeRelativeLayout rlAuthBg, @NonNull TextView tvAuthStatus) {
        this.rootView = rootView;
        this.ivAuthStatus = ivAuthStatus;
        this.llAuthBg = llAuthBg;
        this.mIvHeader = mIvHeader;
        this.mSbChangeAvatar = mSbChangeAvatar;
        this.mSbVerifyPhoto = mSbVerifyPhoto;
        this.rlAuthBg = rlAuthBg;
        this.tvAuthStatus = tvAuthStatus;
    }

    @NonNull
    public static ActivityRealPortraitBinding bind(@NonNull View rootView) {
        // id is assigned before every lookup so that the code after the labeled block knows which
        // view caused the break.
        int id;
        missingId:
        {
            // Order decides what is reported. If both rl_auth_bg and tv_auth_status were absent,
            // the first five lookups would succeed, the break would happen at rl_auth_bg, and only
            // that name would appear in the exception.
            id = R.id.iv_auth_status;
            ImageView ivAuthStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivAuthStatus == null) {
                break missingId;
            }

            id = R.id.ll_auth_bg;
            ShapeLinearLayout llAuthBg = ViewBindings.findChildViewById(rootView, id);
            if (llAuthBg == null) {
                break missingId;
            }

            id = R.id.mIvHeader;
            YOSafetySimpleDraweeView mIvHeader = ViewBindings.findChildViewById(rootView, id);
            if (mIvHeader == null) {
                break missingId;
            }

            id = R.id.mSbChangeAvatar;
            ShapeButton mSbChangeAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mSbChangeAvatar == null) {
                break missingId;
            }

            id = R.id.mSbVerifyPhoto;
            ShapeButton mSbVerifyPhoto = ViewBindings.findChildViewById(rootView, id);
            if (mSbVerifyPhoto == null) {
                break missingId;
            }

            id = R.id.rl_auth_bg;
            ShapeRelativeLayout rlAuthBg = ViewBindings.findChildViewById(rootView, id);
            if (rlAuthBg == null) {
                break missingId;
            }

            id = R.id.tv_auth_status;
            TextView tvAuthStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthStatus == null) {
                break missingId;
            }

            // Runs only after all seven lookups return non-null. The cast then requires the
            // inflated root to be a LinearLayout.
            return new ActivityRealPortraitBinding((LinearLayout) rootView, ivAuthStatus, llAuthBg, mIvHeader, mSbChangeAvatar, mSbVerifyPhoto, rlAuthBg, tvAuthStatus);
        }
        // getResourceName converts the numeric id into its package:type/entry name, so the
        // NullPointerException message ends with the missing view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
