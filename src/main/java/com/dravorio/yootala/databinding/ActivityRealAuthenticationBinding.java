/*
 * Gives the real authentication screen typed access to its header image and two shape buttons.
 * inflate creates the layout and passes its root to bind. bind finds the three children by id in
 * order and returns a holder only when all are present; otherwise it throws, naming the first
 * missing view.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.view.ShapeButton;

import crypto.StringDecoder;

public final class ActivityRealAuthenticationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final YOSafetySimpleDraweeView mIvHeader;

    @NonNull
    public final ShapeButton mSbCertification;

    @NonNull
    public final ShapeButton mSbChangeAvatar;

    @NonNull
    public static ActivityRealAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRealAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root instead of parent, which bind needs.
        // Attaching is done afterwards by hand, so a true attachToParent requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_real_authentication, parent, false);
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

    private ActivityRealAuthenticationBinding(@NonNull LinearLayout rootView, @NonNull YOSafetySimpleDraweeView mIvHeader, @NonNull ShapeButton mSbCertification, @NonNull ShapeButton mSbChangeAvatar) {
        this.rootView = rootView;
        this.mIvHeader = mIvHeader;
        this.mSbCertification = mSbCertification;
        this.mSbChangeAvatar = mSbChangeAvatar;
    }

    @NonNull
    public static ActivityRealAuthenticationBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that, after a break, the failure path below reports
        // the exact view that was absent.
        int id;
        missingId:
        {
            id = R.id.mIvHeader;
            YOSafetySimpleDraweeView mIvHeader = ViewBindings.findChildViewById(rootView, id);
            if (mIvHeader == null) {
                break missingId;
            }

            id = R.id.mSbCertification;
            ShapeButton mSbCertification = ViewBindings.findChildViewById(rootView, id);
            if (mSbCertification == null) {
                break missingId;
            }

            id = R.id.mSbChangeAvatar;
            ShapeButton mSbChangeAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mSbChangeAvatar == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The cast requires the layout root to be
            // a LinearLayout, or it throws ClassCastException.
            return new ActivityRealAuthenticationBinding((LinearLayout) rootView, mIvHeader, mSbCertification, mSbChangeAvatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
