/*
 * Connects a filtered list layout to typed fields: a filter-dialog icon, three filter text
 * buttons, a RecyclerView inside a SwipeRefreshLayout, and an empty-state view wrapped in its own
 * ListEmptyViewBinding. inflate builds R.layout.fragment_home_list2 and calls bind. bind resolves
 * each child in a fixed order, and for the empty view it hands the found view to the nested
 * binding's bind, so two binding layers are created in one pass.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.dravorio.youicomponet.databinding.ListEmptyViewBinding;

import crypto.StringDecoder;

public final class FragmentHomeList2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnOpenFilterDialog;

  /**
   * A nested binding, not a view; its own fields reach the views inside the empty-state container.
   */
  @NonNull
  public final ListEmptyViewBinding emptyView;

  @NonNull
  public final TextView filterBtn1;

  @NonNull
  public final TextView filterBtn2;

  @NonNull
  public final TextView filterBtn3;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  /**
   * Private, so every field is set from a successful bind.
   */
  private FragmentHomeList2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnOpenFilterDialog, @NonNull ListEmptyViewBinding emptyView,
      @NonNull TextView filterBtn1, @NonNull TextView filterBtn2, @NonNull TextView filterBtn3,
      @NonNull RecyclerView list, @NonNull SwipeRefreshLayout refreshView) {
    this.rootView = rootView;
    this.btnOpenFilterDialog = btnOpenFilterDialog;
    this.emptyView = emptyView;
    this.filterBtn1 = filterBtn1;
    this.filterBtn2 = filterBtn2;
    this.filterBtn3 = filterBtn3;
    this.list = list;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached and without a parent, as in the three-argument form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeList2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The stored id tracks progress: if the empty view and first filter button are found but
    // filter_btn2 is not, the break leaves id as R.id.filter_btn2.
    missingId: {
      id = R.id.btn_open_filter_dialog;
      ImageView btnOpenFilterDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenFilterDialog == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Looked up as a plain View because its children are resolved by the nested binding below,
      // not here.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs as soon as the empty view is found, before the filter buttons are checked; if a child
      // inside it is missing, the nested bind throws its own exception and this method's handler
      // is never reached.
      ListEmptyViewBinding binding_emptyView = ListEmptyViewBinding.bind(emptyView);

      id = R.id.filter_btn1;
      TextView filterBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn1 == null) {
        break missingId;
      }

      id = R.id.filter_btn2;
      TextView filterBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn2 == null) {
        break missingId;
      }

      id = R.id.filter_btn3;
      TextView filterBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn3 == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentHomeList2Binding((ConstraintLayout) rootView, btnOpenFilterDialog,
          binding_emptyView, filterBtn1, filterBtn2, filterBtn3, list, refreshView);
    }
    // Only a failed lookup in this method leads here; the id becomes a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the decoded prefix joined to the missing view's name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
