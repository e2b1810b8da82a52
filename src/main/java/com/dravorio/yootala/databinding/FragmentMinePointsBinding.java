/*
 * Wraps the fragment_mine_points layout. inflate builds the view tree from the layout resource and
 * hands the root to bind. bind looks up the one RecyclerView by id and stores it, next to the
 * root, in an immutable binding. Callers that already have the view can skip inflate and call bind
 * directly.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class FragmentMinePointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView minePointsWithdrawRv;

  @NonNull
  public static FragmentMinePointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and
    // attachment is done by hand below. If attachToParent is true while parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentMinePointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView minePointsWithdrawRv) {
    this.rootView = rootView;
    this.minePointsWithdrawRv = minePointsWithdrawRv;
  }

  @NonNull
  public static FragmentMinePointsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the error path, with id still
    // holding the id that was searched for.
    missingId: {
      id = R.id.mine_points_withdraw_rv;
      RecyclerView minePointsWithdrawRv = ViewBindings.findChildViewById(rootView, id);
      if (minePointsWithdrawRv == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that isn't a ConstraintLayout
      // fails with ClassCastException rather than the missing-view error.
      return new FragmentMinePointsBinding((ConstraintLayout) rootView, minePointsWithdrawRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
