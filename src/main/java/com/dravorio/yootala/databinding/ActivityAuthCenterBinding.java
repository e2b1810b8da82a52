/*
 * Holds typed references to the views of the activity_auth_center layout so callers can reach them
 * without their own id lookups. inflate builds the view tree from that layout and hands its root
 * to bind, which looks up each of the 27 child views by id and passes them to the private
 * constructor. bind can also be called on a tree inflated elsewhere. If any id is not found, bind
 * stops at the first missing one and throws a NullPointerException naming it, so a binding exists
 * only when every view was found.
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
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class ActivityAuthCenterBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and returned through getRoot so the ViewBinding
     * contract hands it back typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public view fields are set once in the constructor and never reassigned; by name they
     * fall into four groups (name, person, rule, video), each with a Complete ImageView and a Go
     * ShapeTextView here, plus matching icon, title and description views further down.
     */
    @NonNull
    public final ImageView btnNameComplete;

    @NonNull
    public final ShapeTextView btnNameGo;

    @NonNull
    public final ImageView btnPersonComplete;

    @NonNull
    public final ShapeTextView btnPersonGo;

    @NonNull
    public final ImageView btnRuleComplete;

    @NonNull
    public final ShapeTextView btnRuleGo;

    @NonNull
    public final ImageView btnVideoComplete;

    @NonNull
    public final ShapeTextView btnVideoGo;

    /**
     * Only the rule and video groups have a ShapeConstraintLayout container field; the name group
     * has the LinearLayout below, and the person group has no container field.
     */
    @NonNull
    public final ShapeConstraintLayout clRuleAuth;

    @NonNull
    public final ShapeConstraintLayout clVideoAuth;

    @NonNull
    public final LinearLayout fsCertifiedNameLayout;

    @NonNull
    public final ImageView homeItemCertifiedNameDesIv;

    @NonNull
    public final ImageView homeItemCertifiedPersonDesIv;

    @NonNull
    public final ImageView homeItemCertifiedRuleDesIv;

    @NonNull
    public final ImageView homeItemCertifiedVideoDesIv;

    @NonNull
    public final ImageView ivCertifiedName;

    @NonNull
    public final ImageView ivCertifiedPerson;

    @NonNull
    public final ImageView ivCertifiedRule;

    @NonNull
    public final ImageView ivCertifiedVideo;

    @NonNull
    public final TextView tvCertifiedName;

    @NonNull
    public final TextView tvCertifiedNameDes;

    @NonNull
    public final TextView tvCertifiedPerson;

    @NonNull
    public final TextView tvCertifiedPersonDes;

    @NonNull
    public final TextView tvCertifiedRule;

    @NonNull
    public final TextView tvCertifiedRuleDes;

    @NonNull
    public final TextView tvCertifiedVideo;

    @NonNull
    public final TextView tvCertifiedVideoDes;

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is attached
     * nowhere; the caller must add getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static ActivityAuthCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here so inflate returns the layout root itself rather than the parent; a
        // non-null parent is still used to build layout params for that root.
        View root = inflater.inflate(R.layout.activity_auth_center, parent, false);
        // Attaching is done by hand after inflation; when attachToParent is true, parent must be
        // non-null since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups happen in bind, so a layout lacking one of the views fails here with the
        // exception thrown by bind.
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so bind is the only way to build an instance and every field is known to be
     * non-null once construction succeeds.
     */
    private ActivityAuthCenterBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btnNameComplete, @NonNull ShapeTextView btnNameGo,
            @NonNull ImageView btnPersonComplete, @NonNull ShapeTextView btnPersonGo,
            @NonNull ImageView btnRuleComplete, @NonNull ShapeTextView btnRuleGo,
            @NonNull ImageView btnVideoComplete, @NonNull ShapeTextView btnVideoGo,
            @NonNull ShapeConstraintLayout clRuleAuth,
            @NonNull ShapeConstraintLayout clVideoAuth, @NonNull LinearLayout fsCertifiedNameLayout,
            @NonNull ImageView homeItemCertifiedNameDesIv,
            @NonNull ImageView homeItemCertifiedPersonDesIv,
            @NonNull ImageView homeItemCertifiedRuleDesIv,
            @NonNull ImageView homeItemCertifiedVideoDesIv, @NonNull ImageView ivCertifiedName,
            @NonNull ImageView ivCertifiedPerson, @NonNull ImageView ivCertifiedRule,
            @NonNull ImageView ivCertifiedVideo, @NonNull TextView tvCertifiedName,
            @NonNull TextView tvCertifiedNameDes, @NonNull TextView tvCertifiedPerson,
            @NonNull TextView tvCertifiedPersonDes, @NonNull TextView tvCertifiedRule,
            @NonNull TextView tvCertifiedRuleDes, @NonNull TextView tvCertifiedVideo,
            @NonNull TextView tvCertifiedVideoDes) {
        this.rootView = rootView;
        this.btnNameComplete = btnNameComplete;
        this.btnNameGo = btnNameGo;
        this.btnPersonComplete = btnPersonComplete;
        this.btnPersonGo = btnPersonGo;
        this.btnRuleComplete = btnRuleComplete;
        this.btnRuleGo = btnRuleGo;
        this.btnVideoComplete = btnVideoComplete;
        this.btnVideoGo = btnVideoGo;
        this.clRuleAuth = clRuleAuth;
        this.clVideoAuth = clVideoAuth;
        this.fsCertifiedNameLayout = fsCertifiedNameLayout;
        this.homeItemCertifiedNameDesIv = homeItemCertifiedNameDesIv;
        this.homeItemCertifiedPersonDesIv = homeItemCertifiedPersonDesIv;
        this.homeItemCertifiedRuleDesIv = homeItemCertifiedRuleDesIv;
        this.homeItemCertifiedVideoDesIv = homeItemCertifiedVideoDesIv;
        this.ivCertifiedName = ivCertifiedName;
        this.ivCertifiedPerson = ivCertifiedPerson;
        this.ivCertifiedRule = ivCertifiedRule;
        this.ivCertifiedVideo = ivCertifiedVideo;
        this.tvCertifiedName = tvCertifiedName;
        this.tvCertifiedNameDes = tvCertifiedNameDes;
        this.tvCertifiedPerson = tvCertifiedPerson;
        this.tvCertifiedPersonDes = tvCertifiedPersonDes;
        this.tvCertifiedRule = tvCertifiedRule;
        this.tvCertifiedRuleDes = tvCertifiedRuleDes;
        this.tvCertifiedVideo = tvCertifiedVideo;
        this.tvCertifiedVideoDes = tvCertifiedVideoDes;
    }

    /**
     * Works on any view tree inflated from this layout, not only one made by inflate. Ids are
     * looked up in field order, and the first one not found ends the labeled block, so the method
     * throws instead of returning a partly filled binding.
     */
    @NonNull
    public static ActivityAuthCenterBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so the exception can name the missing view.
        int id;
        // Labeled block used as a forward jump: break missingId skips the rest of the lookups and
        // the constructor call and lands on the error path after the block.
        missingId: {
            id = R.id.btn_name_complete;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment; a view with this id but of another class throws ClassCastException here
            // rather than giving null. Example: if btn_name_complete is absent, id stays
            // R.id.btn_name_complete and the exception names that view.
            ImageView btnNameComplete = ViewBindings.findChildViewById(rootView, id);
            if (btnNameComplete == null) {
                break missingId;
            }

            id = R.id.btn_name_go;
            ShapeTextView btnNameGo = ViewBindings.findChildViewById(rootView, id);
            if (btnNameGo == null) {
                break missingId;
            }

            id = R.id.btn_person_complete;
            ImageView btnPersonComplete = ViewBindings.findChildViewById(rootView, id);
            if (btnPersonComplete == null) {
                break missingId;
            }

            id = R.id.btn_person_go;
            ShapeTextView btnPersonGo = ViewBindings.findChildViewById(rootView, id);
            if (btnPersonGo == null) {
                break missingId;
            }

            id = R.id.btn_rule_complete;
            ImageView btnRuleComplete = ViewBindings.findChildViewById(rootView, id);
            if (btnRuleComplete == null) {
                break missingId;
            }

            id = R.id.btn_rule_go;
            ShapeTextView btnRuleGo = ViewBindings.findChildViewById(rootView, id);
            if (btnRuleGo == null) {
                break missingId;
            }

            id = R.id.btn_video_complete;
            ImageView btnVideoComplete = ViewBindings.findChildViewById(rootView, id);
            if (btnVideoComplete == null) {
                break missingId;
            }

            id = R.id.btn_video_go;
            ShapeTextView btnVideoGo = ViewBindings.findChildViewById(rootView, id);
            if (btnVideoGo == null) {
                break missingId;
            }

            id = R.id.cl_rule_auth;
            ShapeConstraintLayout clRuleAuth = ViewBindings.findChildViewById(rootView, id);
            if (clRuleAuth == null) {
                break missingId;
            }

            id = R.id.cl_video_auth;
            ShapeConstraintLayout clVideoAuth = ViewBindings.findChildViewById(rootView, id);
            if (clVideoAuth == null) {
                break missingId;
            }

            id = R.id.fs_certified_name_layout;
            LinearLayout fsCertifiedNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (fsCertifiedNameLayout == null) {
                break missingId;
            }

            id = R.id.home_item_certified_name_des_iv;
            ImageView homeItemCertifiedNameDesIv = ViewBindings.findChildViewById(rootView, id);
            if (homeItemCertifiedNameDesIv == null) {
                break missingId;
            }

            id = R.id.home_item_certified_person_des_iv;
            ImageView homeItemCertifiedPersonDesIv = ViewBindings.findChildViewById(rootView, id);
            if (homeItemCertifiedPersonDesIv == null) {
                break missingId;
            }

            id = R.id.home_item_certified_rule_des_iv;
            ImageView homeItemCertifiedRuleDesIv = ViewBindings.findChildViewById(rootView, id);
            if (homeItemCertifiedRuleDesIv == null) {
                break missingId;
            }

            id = R.id.home_item_certified_video_des_iv;
            ImageView homeItemCertifiedVideoDesIv = ViewBindings.findChildViewById(rootView, id);
            if (homeItemCertifiedVideoDesIv == null) {
                break missingId;
            }

            id = R.id.iv_certified_name;
            ImageView ivCertifiedName = ViewBindings.findChildViewById(rootView, id);
            if (ivCertifiedName == null) {
                break missingId;
            }

            id = R.id.iv_certified_person;
            ImageView ivCertifiedPerson = ViewBindings.findChildViewById(rootView, id);
            if (ivCertifiedPerson == null) {
                break missingId;
            }

            id = R.id.iv_certified_rule;
            ImageView ivCertifiedRule = ViewBindings.findChildViewById(rootView, id);
            if (ivCertifiedRule == null) {
                break missingId;
            }

            id = R.id.iv_certified_video;
            ImageView ivCertifiedVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivCertifiedVideo == null) {
                break missingId;
            }

            id = R.id.tv_certified_name;
            TextView tvCertifiedName = ViewBindings.findChildViewById(rootView, id);
            if (tvCertifiedName == null) {
                break missingId;
            }

            id = R.id.tv_certified_name_des;
            TextView tvCertifiedNameDes = ViewBindings.findChildViewById(rootView, id);
            if (tvCertifiedNameDes == null) {
                break missingId;
            }

            id = R.id.tv_certified_person;
            TextView tvCertifiedPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvCertifiedPerson == null) {
                break missingId;
            }

            id = R.id.tv_certified_person_des;
            TextView tvCertifiedPersonDes = ViewBindings.findChildViewById(rootView, id);
            if (tvCertifiedPersonDes == null) {
                break missingId;
            }

            id = R.id.tv_certified_rule;
            TextView tvCertifiedRule = ViewBindings.findChildViewById(rootView, id);
            if (tvCertifiedRule == null) {
                break missingId;
            }

            id = R.id.tv_certified_rule_des;
            TextView tvCertifiedRuleDes = ViewBindings.findChildViewById(rootView, id);
            if (tvCertifiedRuleDes == null) {
                break missingId;
            }

            id = R.id.tv_certified_video;
            TextView tvCertifiedVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvCertifiedVideo == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all ids were found.
            id = R.id.tv_certified_video_des;
            TextView tvCertifiedVideoDes = ViewBindings.findChildViewById(rootView, id);
            if (tvCertifiedVideoDes == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, else ClassCastException.
            // Arguments must follow the constructor's parameter order exactly: many parameters
            // share a type, so a swap would still compile but put the wrong view in a field.
            return new ActivityAuthCenterBinding((LinearLayout) rootView, btnNameComplete,
                    btnNameGo, btnPersonComplete, btnPersonGo, btnRuleComplete, btnRuleGo,
                    btnVideoComplete, btnVideoGo, clRuleAuth, clVideoAuth, fsCertifiedNameLayout,
                    homeItemCertifiedNameDesIv, homeItemCertifiedPersonDesIv,
                    homeItemCertifiedRuleDesIv, homeItemCertifiedVideoDesIv, ivCertifiedName,
                    ivCertifiedPerson, ivCertifiedRule, ivCertifiedVideo, tvCertifiedName,
                    tvCertifiedNameDes, tvCertifiedPerson, tvCertifiedPersonDes, tvCertifiedRule,
                    tvCertifiedRuleDes, tvCertifiedVideo, tvCertifiedVideoDes);
        }
        // Only reached through break. getResourceName turns the numeric id into its full resource
        // name (package:type/entry) for a readable message, and throws Resources.NotFoundException
        // if the id cannot be resolved.
        String resourceName = rootView.getResources().getResourceName(id);
        // The message is a decoded prefix followed by the resource name; NullPointerException
        // marks that a required view came back null.
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
