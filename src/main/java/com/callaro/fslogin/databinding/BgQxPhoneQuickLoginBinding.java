/*
 * Binds the views of the bg_qx_phone_quick_login layout to typed fields, so callers reach them
 * without repeated lookups. inflate builds the layout and passes the root to bind. bind looks up
 * each required child by ID in a fixed order and builds the binding only when all eight are found.
 * Any missing child raises a NullPointerException that names its ID.
 */
package com.callaro.fslogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callaro.fslogin.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

public final class BgQxPhoneQuickLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ShapeLinearLayout llSelectCellphoneQuickRegister;
    @NonNull
    public final ImageView loginTip;
    @NonNull
    public final ShapeTextView loginTipTextBg;
    @NonNull
    public final TextView quickOperatorTv;
    @NonNull
    public final ShapeView quickPhoneTopRadiusView;
    @NonNull
    public final ConstraintLayout qxQuickPhoneProtocolLayout;
    @NonNull
    public final ImageView topQuickLogPic;
    @NonNull
    public final ImageView wechatLoginIcon;

    @NonNull
    public static BgQxPhoneQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BgQxPhoneQuickLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so the parent only supplies layout
        // parameters. Attachment is done by hand below.
        View root = inflater.inflate(R.layout.bg_qx_phone_quick_login, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private BgQxPhoneQuickLoginBinding(@NonNull RelativeLayout rootView,@NonNull ShapeLinearLayout llSelectCellphoneQuickRegister,@NonNull ImageView loginTip,@NonNull ShapeTextView loginTipTextBg,@NonNull TextView quickOperatorTv,@NonNull ShapeView quickPhoneTopRadiusView,@NonNull ConstraintLayout qxQuickPhoneProtocolLayout,@NonNull ImageView topQuickLogPic,@NonNull ImageView wechatLoginIcon) {
        this.rootView = rootView;
        this.llSelectCellphoneQuickRegister = llSelectCellphoneQuickRegister;
        this.loginTip = loginTip;
        this.loginTipTextBg = loginTipTextBg;
        this.quickOperatorTv = quickOperatorTv;
        this.quickPhoneTopRadiusView = quickPhoneTopRadiusView;
        this.qxQuickPhoneProtocolLayout = qxQuickPhoneProtocolLayout;
        this.topQuickLogPic = topQuickLogPic;
        this.wechatLoginIcon = wechatLoginIcon;
    }

    @NonNull
    public static BgQxPhoneQuickLoginBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup. When a check fails, it still holds the ID of the
        // view that was not found, and the exception below reports that ID.
        int id = R.id.ll_select_cellphone_quick_register;
        ShapeLinearLayout llSelectCellphoneQuickRegister = (ShapeLinearLayout)ViewBindings.findChildViewById(rootView, id);
        if (llSelectCellphoneQuickRegister != null) {
            id = R.id.loginTip;
            ImageView loginTip = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (loginTip != null) {
                id = R.id.loginTipTextBg;
                ShapeTextView loginTipTextBg = (ShapeTextView)ViewBindings.findChildViewById(rootView, id);
                if (loginTipTextBg != null) {
                    id = R.id.quick_operator_tv;
                    TextView quickOperatorTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (quickOperatorTv != null) {
                        id = R.id.quick_phone_top_radius_view;
                        ShapeView quickPhoneTopRadiusView = (ShapeView)ViewBindings.findChildViewById(rootView, id);
                        if (quickPhoneTopRadiusView != null) {
                            id = R.id.qx_quick_phone_protocol_layout;
                            ConstraintLayout qxQuickPhoneProtocolLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                            if (qxQuickPhoneProtocolLayout != null) {
                                id = R.id.top_quick_log_pic;
                                ImageView topQuickLogPic = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                if (topQuickLogPic != null) {
                                    id = R.id.wechatLoginIcon;
                                    ImageView wechatLoginIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                    if (wechatLoginIcon != null) {
                                        // The root is cast to RelativeLayout. A root of any other
                                        // type fails here with a ClassCastException instead of the
                                        // missing-view error.
                                        return new BgQxPhoneQuickLoginBinding((RelativeLayout)rootView, llSelectCellphoneQuickRegister, loginTip, loginTipTextBg, quickOperatorTv, quickPhoneTopRadiusView, qxQuickPhoneProtocolLayout, topQuickLogPic, wechatLoginIcon);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here. getResourceName turns the remembered ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
