/*
 * Wraps the activity_set_center layout so callers reach its fourteen child views through typed
 * final fields instead of repeated id lookups. Both inflate overloads end in bind, and bind can
 * also be called directly on a view tree already built from this layout. bind checks each required
 * id in a fixed order and calls the constructor only when every one is present, so a constructed
 * binding never holds a null field. The root is kept private and handed out through getRoot.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class ActivitySetCenterBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that type; it is the view
   * passed to bind itself, not a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch mSwitchPersonalized;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlAccountSet;

  @NonNull
  public final RelativeLayout rlBeauty;

  @NonNull
  public final RelativeLayout rlBlackList;

  @NonNull
  public final RelativeLayout rlChargeset;

  @NonNull
  public final RelativeLayout rlCheckUpdate;

  @NonNull
  public final RelativeLayout rlConsumptionRulesExplanation;

  @NonNull
  public final RelativeLayout rlGreetset;

  @NonNull
  public final RelativeLayout rlInviteCode;

  @NonNull
  public final RelativeLayout rlMsgSet;

  @NonNull
  public final RelativeLayout rlPrivacySet;

  @NonNull
  public final RelativeLayout rlTeen;

  @NonNull
  public final ShapeTextView tvLogout;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores the references.
   */
  private ActivitySetCenterBinding(@NonNull LinearLayout rootView,
      @NonNull Switch mSwitchPersonalized, @NonNull RelativeLayout rlAboutUs,
      @NonNull RelativeLayout rlAccountSet, @NonNull RelativeLayout rlBeauty,
      @NonNull RelativeLayout rlBlackList, @NonNull RelativeLayout rlChargeset,
      @NonNull RelativeLayout rlCheckUpdate,
      @NonNull RelativeLayout rlConsumptionRulesExplanation, @NonNull RelativeLayout rlGreetset,
      @NonNull RelativeLayout rlInviteCode, @NonNull RelativeLayout rlMsgSet,
      @NonNull RelativeLayout rlPrivacySet, @NonNull RelativeLayout rlTeen,
      @NonNull ShapeTextView tvLogout) {
    this.rootView = rootView;
    this.mSwitchPersonalized = mSwitchPersonalized;
    this.rlAboutUs = rlAboutUs;
    this.rlAccountSet = rlAccountSet;
    this.rlBeauty = rlBeauty;
    this.rlBlackList = rlBlackList;
    this.rlChargeset = rlChargeset;
    this.rlCheckUpdate = rlCheckUpdate;
    this.rlConsumptionRulesExplanation = rlConsumptionRulesExplanation;
    this.rlGreetset = rlGreetset;
    this.rlInviteCode = rlInviteCode;
    this.rlMsgSet = rlMsgSet;
    this.rlPrivacySet = rlPrivacySet;
    this.rlTeen = rlTeen;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere until the caller adds getRoot() itself.
   */
  @NonNull
  public static ActivitySetCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater returns the
    // parent instead of the new layout root, and bind needs the layout root; a non-null parent
    // still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_set_center, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at the return throws ClassCastException even when
   * every child is found.
   */
  @NonNull
  public static ActivitySetCenterBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in id and breaks out to the error below.
    int id;
    missingId: {
      // Ids are checked in field order, so if both rl_beauty and rl_teen are missing only
      // rl_beauty is reported, because the first break ends the block.
      id = R.id.mSwitchPersonalized;
      Switch mSwitchPersonalized = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchPersonalized == null) {
        break missingId;
      }

      id = R.id.rl_about_us;
      RelativeLayout rlAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_account_set;
      RelativeLayout rlAccountSet = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountSet == null) {
        break missingId;
      }

      id = R.id.rl_beauty;
      RelativeLayout rlBeauty = ViewBindings.findChildViewById(rootView, id);
      if (rlBeauty == null) {
        break missingId;
      }

      id = R.id.rl_black_list;
      RelativeLayout rlBlackList = ViewBindings.findChildViewById(rootView, id);
      if (rlBlackList == null) {
        break missingId;
      }

      id = R.id.rl_chargeset;
      RelativeLayout rlChargeset = ViewBindings.findChildViewById(rootView, id);
      if (rlChargeset == null) {
        break missingId;
      }

      id = R.id.rl_check_update;
      RelativeLayout rlCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckUpdate == null) {
        break missingId;
      }

      id = R.id.rl_consumption_rules_explanation;
      RelativeLayout rlConsumptionRulesExplanation = ViewBindings.findChildViewById(rootView, id);
      if (rlConsumptionRulesExplanation == null) {
        break missingId;
      }

      id = R.id.rl_greetset;
      RelativeLayout rlGreetset = ViewBindings.findChildViewById(rootView, id);
      if (rlGreetset == null) {
        break missingId;
      }

      id = R.id.rl_invite_code;
      RelativeLayout rlInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (rlInviteCode == null) {
        break missingId;
      }

      id = R.id.rl_msg_set;
      RelativeLayout rlMsgSet = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgSet == null) {
        break missingId;
      }

      id = R.id.rl_privacy_set;
      RelativeLayout rlPrivacySet = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacySet == null) {
        break missingId;
      }

      id = R.id.rl_teen;
      RelativeLayout rlTeen = ViewBindings.findChildViewById(rootView, id);
      if (rlTeen == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      ShapeTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      return new ActivitySetCenterBinding((LinearLayout) rootView, mSwitchPersonalized, rlAboutUs,
          rlAccountSet, rlBeauty, rlBlackList, rlChargeset, rlCheckUpdate,
          rlConsumptionRulesExplanation, rlGreetset, rlInviteCode, rlMsgSet, rlPrivacySet, rlTeen,
          tvLogout);
    }
    // Turns the numeric id into its full resource name, so the exception names the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix with that resource name appended; no binding is returned
    // on this path.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
