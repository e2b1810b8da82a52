/*
 * Gives typed access to the activity_red_packet_prepare layout. The inflate overloads load the
 * layout and pass its root to bind. bind looks up four required children by id in a fixed order
 * and builds the binding only when all of them are found. If one is missing, bind throws a
 * NullPointerException naming it, so a returned binding never has a null field.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class ActivityRedPacketPrepareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fsIvPrepareIcon1;

  /**
   * Field names come from the view ids with underscores removed and camel case applied, so
   * fusu_ivRedPacketBack2 becomes fusuIvRedPacketBack2.
   */
  @NonNull
  public final ImageView fusuIvRedPacketBack2;

  /**
   * Layout guideline that bind still requires even though it draws nothing.
   */
  @NonNull
  public final Guideline prepareGuideline;

  /**
   * Countdown text view; bind only locates it, and nothing here sets its text.
   */
  @NonNull
  public final TextView tvCountdown;

  private ActivityRedPacketPrepareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fsIvPrepareIcon1, @NonNull ImageView fusuIvRedPacketBack2,
      @NonNull Guideline prepareGuideline, @NonNull TextView tvCountdown) {
    this.rootView = rootView;
    this.fsIvPrepareIcon1 = fsIvPrepareIcon1;
    this.fusuIvRedPacketBack2 = fusuIvRedPacketBack2;
    this.prepareGuideline = prepareGuideline;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; attaching to parent
    // happens below when requested.
    View root = inflater.inflate(R.layout.activity_red_packet_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketPrepareBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out with id still set to that view's id; falling through to the
    // return means all four were found.
    missingId: {
      id = R.id.fs_iv_prepare_icon1;
      ImageView fsIvPrepareIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (fsIvPrepareIcon1 == null) {
        break missingId;
      }

      id = R.id.fusu_ivRedPacketBack2;
      ImageView fusuIvRedPacketBack2 = ViewBindings.findChildViewById(rootView, id);
      if (fusuIvRedPacketBack2 == null) {
        break missingId;
      }

      id = R.id.prepareGuideline;
      Guideline prepareGuideline = ViewBindings.findChildViewById(rootView, id);
      if (prepareGuideline == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout file's root element must be that type.
      return new ActivityRedPacketPrepareBinding((ConstraintLayout) rootView, fsIvPrepareIcon1,
          fusuIvRedPacketBack2, prepareGuideline, tvCountdown);
    }
    // The failing id is turned into a readable name such as com.dravorio.yootala:id/tv_countdown
    // and appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
