/*
 * Binds the views of the activity_creat_person layout to typed final fields, so callers reach each
 * child without calling findViewById themselves. The inflate methods build the view tree from that
 * layout and pass its root to bind. bind looks up all 30 child ids under the root in a fixed order
 * and hands the results to the private constructor. If any lookup returns null, bind stops at that
 * id and throws a NullPointerException naming the resource, so a binding is returned only when
 * every field is filled.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

import net.center.blurview.ShapeBlurView;

/**
 * Holds the layout root and 30 child views, all final and set once in the constructor, so a
 * binding instance never changes which views it points to.
 */
public final class ActivityCreatPersonBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeBlurView blurview;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final EditText etAiCall;

  @NonNull
  public final EditText etAiNickname;

  @NonNull
  public final EditText etAiOpenRemarks;

  @NonNull
  public final EditText etAiStory;

  @NonNull
  public final YOSafetySimpleDraweeView ivAvatar;

  @NonNull
  public final YOSafetySimpleDraweeView ivAvatarBg;

  @NonNull
  public final ImageView ivBirthdayArrow;

  @NonNull
  public final ImageView ivNameEdit;

  @NonNull
  public final ImageView ivTagRefresh;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llIdentity;

  @NonNull
  public final LinearLayout llRelation;

  @NonNull
  public final ShapeLinearLayout llVoiceEdit;

  @NonNull
  public final RelativeLayout rlVoiceEdit;

  @NonNull
  public final RecyclerView rvAiTag;

  @NonNull
  public final RecyclerView rvAiTagSelect;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final ShapeTextView tvEditVoice;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvOpenRemarksLenght;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvStoryLenght;

  @NonNull
  public final TextView tvTagNum;

  @NonNull
  public final TextView tvVoiceInfo;

  @NonNull
  public final TextView tvVoiceName;

  /**
   * Private, so bind is the only way to create an instance; it stores the references without
   * checking them, relying on bind having null-checked each one first.
   */
  private ActivityCreatPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeBlurView blurview, @NonNull ShapeTextView btnSubmit,
      @NonNull EditText etAiCall, @NonNull EditText etAiNickname,
      @NonNull EditText etAiOpenRemarks, @NonNull EditText etAiStory,
      @NonNull YOSafetySimpleDraweeView ivAvatar, @NonNull YOSafetySimpleDraweeView ivAvatarBg,
      @NonNull ImageView ivBirthdayArrow, @NonNull ImageView ivNameEdit,
      @NonNull ImageView ivTagRefresh, @NonNull ImageView ivVoicePlay,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llIdentity,
      @NonNull LinearLayout llRelation, @NonNull ShapeLinearLayout llVoiceEdit,
      @NonNull RelativeLayout rlVoiceEdit, @NonNull RecyclerView rvAiTag,
      @NonNull RecyclerView rvAiTagSelect, @NonNull TextView tvBirthday,
      @NonNull ShapeTextView tvEditVoice, @NonNull TextView tvGirl, @NonNull TextView tvIdentity,
      @NonNull TextView tvMan, @NonNull TextView tvOpenRemarksLenght,
      @NonNull TextView tvRelation, @NonNull TextView tvStoryLenght, @NonNull TextView tvTagNum,
      @NonNull TextView tvVoiceInfo, @NonNull TextView tvVoiceName) {
    this.rootView = rootView;
    this.blurview = blurview;
    this.btnSubmit = btnSubmit;
    this.etAiCall = etAiCall;
    this.etAiNickname = etAiNickname;
    this.etAiOpenRemarks = etAiOpenRemarks;
    this.etAiStory = etAiStory;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.ivBirthdayArrow = ivBirthdayArrow;
    this.ivNameEdit = ivNameEdit;
    this.ivTagRefresh = ivTagRefresh;
    this.ivVoicePlay = ivVoicePlay;
    this.llBirthday = llBirthday;
    this.llIdentity = llIdentity;
    this.llRelation = llRelation;
    this.llVoiceEdit = llVoiceEdit;
    this.rlVoiceEdit = rlVoiceEdit;
    this.rvAiTag = rvAiTag;
    this.rvAiTagSelect = rvAiTagSelect;
    this.tvBirthday = tvBirthday;
    this.tvEditVoice = tvEditVoice;
    this.tvGirl = tvGirl;
    this.tvIdentity = tvIdentity;
    this.tvMan = tvMan;
    this.tvOpenRemarksLenght = tvOpenRemarksLenght;
    this.tvRelation = tvRelation;
    this.tvStoryLenght = tvStoryLenght;
    this.tvTagNum = tvTagNum;
    this.tvVoiceInfo = tvVoiceInfo;
    this.tvVoiceName = tvVoiceName;
  }

  /**
   * Returns exactly the view that bind was given, not a copy or a new wrapper.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes in the XML have no parent to build
   * LayoutParams from and are dropped; use the three-argument form when the result is going into a
   * known container.
   */
  @NonNull
  public static ActivityCreatPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true: parent only supplies
    // LayoutParams here, so the call returns the layout's own root rather than parent, which is
    // what bind needs to receive.
    View root = inflater.inflate(R.layout.activity_creat_person, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as its root is a RelativeLayout that
   * contains every id below.
   */
  @NonNull
  public static ActivityCreatPersonBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    // Labeled block: reaching the return skips the throw after the block, while any break leaves
    // id holding the first id not found; for example, if both btn_submit and tv_man are absent,
    // the error names btn_submit because it is checked first.
    missingId: {
      id = R.id.blurview;
      // findChildViewById searches the root's descendants but not the root itself; its generic
      // result is cast at this assignment, so a view whose class does not match the declared type
      // throws ClassCastException here.
      ShapeBlurView blurview = ViewBindings.findChildViewById(rootView, id);
      if (blurview == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_ai_call;
      EditText etAiCall = ViewBindings.findChildViewById(rootView, id);
      if (etAiCall == null) {
        break missingId;
      }

      id = R.id.et_ai_nickname;
      EditText etAiNickname = ViewBindings.findChildViewById(rootView, id);
      if (etAiNickname == null) {
        break missingId;
      }

      id = R.id.et_ai_open_remarks;
      EditText etAiOpenRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etAiOpenRemarks == null) {
        break missingId;
      }

      id = R.id.et_ai_story;
      EditText etAiStory = ViewBindings.findChildViewById(rootView, id);
      if (etAiStory == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The declared type must match the view class used in the layout for iv_avatar; the same
      // rule holds for every lookup in this block.
      YOSafetySimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      YOSafetySimpleDraweeView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_birthday_arrow;
      ImageView ivBirthdayArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayArrow == null) {
        break missingId;
      }

      id = R.id.iv_name_edit;
      ImageView ivNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivNameEdit == null) {
        break missingId;
      }

      id = R.id.iv_tag_refresh;
      ImageView ivTagRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivTagRefresh == null) {
        break missingId;
      }

      id = R.id.iv_voice_play;
      ImageView ivVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePlay == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_identity;
      LinearLayout llIdentity = ViewBindings.findChildViewById(rootView, id);
      if (llIdentity == null) {
        break missingId;
      }

      id = R.id.ll_relation;
      LinearLayout llRelation = ViewBindings.findChildViewById(rootView, id);
      if (llRelation == null) {
        break missingId;
      }

      id = R.id.ll_voice_edit;
      // ll_voice_edit must be a ShapeLinearLayout in the layout, while ll_birthday and the others
      // need only be LinearLayout.
      ShapeLinearLayout llVoiceEdit = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceEdit == null) {
        break missingId;
      }

      id = R.id.rl_voice_edit;
      RelativeLayout rlVoiceEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceEdit == null) {
        break missingId;
      }

      id = R.id.rv_ai_tag;
      RecyclerView rvAiTag = ViewBindings.findChildViewById(rootView, id);
      if (rvAiTag == null) {
        break missingId;
      }

      id = R.id.rv_ai_tag_select;
      RecyclerView rvAiTagSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvAiTagSelect == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_edit_voice;
      ShapeTextView tvEditVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvEditVoice == null) {
        break missingId;
      }

      id = R.id.tv_girl;
      TextView tvGirl = ViewBindings.findChildViewById(rootView, id);
      if (tvGirl == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_open_remarks_lenght;
      TextView tvOpenRemarksLenght = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenRemarksLenght == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_story_lenght;
      TextView tvStoryLenght = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryLenght == null) {
        break missingId;
      }

      id = R.id.tv_tag_num;
      TextView tvTagNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNum == null) {
        break missingId;
      }

      id = R.id.tv_voice_info;
      TextView tvVoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceInfo == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every local is non-null, which is what lets the
      // constructor skip its own checks.
      id = R.id.tv_voice_name;
      TextView tvVoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceName == null) {
        break missingId;
      }

      // An unchecked cast: if the layout's root is not a RelativeLayout, this throws
      // ClassCastException even though every child was found.
      return new ActivityCreatPersonBinding((RelativeLayout) rootView, blurview, btnSubmit,
          etAiCall, etAiNickname, etAiOpenRemarks, etAiStory, ivAvatar, ivAvatarBg,
          ivBirthdayArrow, ivNameEdit, ivTagRefresh, ivVoicePlay, llBirthday, llIdentity,
          llRelation, llVoiceEdit, rlVoiceEdit, rvAiTag, rvAiTagSelect, tvBirthday, tvEditVoice,
          tvGirl, tvIdentity, tvMan, tvOpenRemarksLenght, tvRelation, tvStoryLenght, tvTagNum,
          tvVoiceInfo, tvVoiceName);
    }
    // Turns the failing id into its full resource name of the form package:type/entry, e.g.
    // com.dravorio.yootala:id/btn_submit, so the message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message by appending that name to the result of StringDecoder.decode, and throws
    // instead of returning null so no caller ever gets a partly filled binding.
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
