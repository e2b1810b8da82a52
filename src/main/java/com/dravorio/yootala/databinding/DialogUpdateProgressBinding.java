/*
 * Binds the dialog_update_progress layout, a LinearLayout root holding a VersionUpgradeHPb and two
 * TextViews. inflate creates the tree and passes it to bind. bind resolves the three children in a
 * fixed order and fails on the first one it cannot find, so a returned binding always has all
 * three fields set.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.mine.view.VersionUpgradeHPb;
import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class DialogUpdateProgressBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VersionUpgradeHPb updateProgressPb;

  @NonNull
  public final TextView updateProgressStartTv;

  @NonNull
  public final TextView updateProgressTitleTv;

  /**
   * Only reachable from bind, after each of the three views has passed its null check.
   */
  private DialogUpdateProgressBinding(@NonNull LinearLayout rootView,
      @NonNull VersionUpgradeHPb updateProgressPb, @NonNull TextView updateProgressStartTv,
      @NonNull TextView updateProgressTitleTv) {
    this.rootView = rootView;
    this.updateProgressPb = updateProgressPb;
    this.updateProgressStartTv = updateProgressStartTv;
    this.updateProgressTitleTv = updateProgressTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself. Attaching to the parent, when asked,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_update_progress, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.update_progress_pb;
      VersionUpgradeHPb updateProgressPb = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressPb == null) {
        break missingId;
      }

      id = R.id.update_progress_start_tv;
      TextView updateProgressStartTv = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressStartTv == null) {
        break missingId;
      }

      id = R.id.update_progress_title_tv;
      TextView updateProgressTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressTitleTv == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires the layout's root to be a LinearLayout.
      return new DialogUpdateProgressBinding((LinearLayout) rootView, updateProgressPb,
          updateProgressStartTv, updateProgressTitleTv);
    }
    // id names the first child not found. For example, if only update_progress_title_tv is
    // missing, the first two lookups pass and id ends as R.id.update_progress_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
