/*
 * Wraps the dialog_home_recomend_tip_layout layout: a ShapeConstraintLayout root with a title, a
 * content text, and cancel and confirm ShapeTextView buttons. inflate creates the view tree and
 * bind resolves the four children into final fields. Only a complete set produces a binding. A
 * missing child ends in NullPointerException with that child's resource name.
 */
package com.dravorio.youicomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.youicomponet.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class DialogHomeRecomendTipLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView homeRecommendTipCancel;

  @NonNull
  public final TextView homeRecommendTipContent;

  @NonNull
  public final ShapeTextView homeRecommendTipSure;

  @NonNull
  public final TextView homeRecommendTipTitle;

  @NonNull
  public static DialogHomeRecomendTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeRecomendTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent only sets layout params, and addView below runs only
    // when asked, so a null parent then fails.
    View root = inflater.inflate(R.layout.dialog_home_recomend_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Reachable only from bind, which checks each argument for null first.
   */
  private DialogHomeRecomendTipLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView homeRecommendTipCancel, @NonNull TextView homeRecommendTipContent,
      @NonNull ShapeTextView homeRecommendTipSure, @NonNull TextView homeRecommendTipTitle) {
    this.rootView = rootView;
    this.homeRecommendTipCancel = homeRecommendTipCancel;
    this.homeRecommendTipContent = homeRecommendTipContent;
    this.homeRecommendTipSure = homeRecommendTipSure;
    this.homeRecommendTipTitle = homeRecommendTipTitle;
  }

  @NonNull
  public static DialogHomeRecomendTipLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // The lookups go cancel, content, sure, title. If only the title is missing, the first three
    // succeed and id ends at home_recommend_tipTitle. If cancel is missing, nothing else is
    // searched.
    missingId: {
      id = R.id.home_recommend_tipCancel;
      // The found view is cast to ShapeTextView at this assignment. A plain TextView with this id
      // throws ClassCastException.
      ShapeTextView homeRecommendTipCancel = ViewBindings.findChildViewById(rootView, id);
      if (homeRecommendTipCancel == null) {
        break missingId;
      }

      id = R.id.home_recommend_tipContent;
      TextView homeRecommendTipContent = ViewBindings.findChildViewById(rootView, id);
      if (homeRecommendTipContent == null) {
        break missingId;
      }

      id = R.id.home_recommend_tipSure;
      ShapeTextView homeRecommendTipSure = ViewBindings.findChildViewById(rootView, id);
      if (homeRecommendTipSure == null) {
        break missingId;
      }

      id = R.id.home_recommend_tipTitle;
      TextView homeRecommendTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeRecommendTipTitle == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout for this cast to succeed.
      return new DialogHomeRecomendTipLayoutBinding((ShapeConstraintLayout) rootView,
          homeRecommendTipCancel, homeRecommendTipContent, homeRecommendTipSure,
          homeRecommendTipTitle);
    }
    // Only a break reaches here, so id names the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
