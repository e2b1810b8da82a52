/*
 * Binds the tag editing screen. inflate creates the tree from activity_edit_tag and passes it to
 * bind, which requires a save button plus three recycler lists, each with a title text, and stores
 * them for the caller. The root must be a LinearLayout. A missing child id makes bind throw a
 * NullPointerException naming that id, so a binding is either complete or never created.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;
import com.hjq.shape.view.ShapeTextView;

import crypto.StringDecoder;

public final class ActivityEditTagBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; no public field aliases it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSave;

  /**
   * One of three separate list views. bind requires every one of them, so removing any from the
   * layout breaks binding at runtime.
   */
  @NonNull
  public final RecyclerView mRvHobbiesTag;

  @NonNull
  public final RecyclerView mRvMyTag;

  @NonNull
  public final RecyclerView mRvPlanTag;

  @NonNull
  public final TextView mTvHobbiesTagTitle;

  @NonNull
  public final TextView mTvMyTagTitle;

  @NonNull
  public final TextView mTvPlanTagTitle;

  private ActivityEditTagBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnSave,
      @NonNull RecyclerView mRvHobbiesTag, @NonNull RecyclerView mRvMyTag,
      @NonNull RecyclerView mRvPlanTag, @NonNull TextView mTvHobbiesTagTitle,
      @NonNull TextView mTvMyTagTitle, @NonNull TextView mTvPlanTagTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.mRvHobbiesTag = mRvHobbiesTag;
    this.mRvMyTag = mRvMyTag;
    this.mRvPlanTag = mRvPlanTag;
    this.mTvHobbiesTagTitle = mTvHobbiesTagTitle;
    this.mTvMyTagTitle = mTvMyTagTitle;
    this.mTvPlanTagTitle = mTvPlanTagTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The root is added to parent only afterwards, and only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTagBinding bind(@NonNull View rootView) {
    int id;
    // Looks up the seven children starting with the save button, then the three lists, then the
    // three titles. The first null exits the block with id holding that child's id.
    missingId: {
      id = R.id.btn_save;
      ShapeTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.mRvHobbiesTag;
      RecyclerView mRvHobbiesTag = ViewBindings.findChildViewById(rootView, id);
      if (mRvHobbiesTag == null) {
        break missingId;
      }

      id = R.id.mRvMyTag;
      RecyclerView mRvMyTag = ViewBindings.findChildViewById(rootView, id);
      if (mRvMyTag == null) {
        break missingId;
      }

      id = R.id.mRvPlanTag;
      RecyclerView mRvPlanTag = ViewBindings.findChildViewById(rootView, id);
      if (mRvPlanTag == null) {
        break missingId;
      }

      id = R.id.mTvHobbiesTagTitle;
      TextView mTvHobbiesTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvHobbiesTagTitle == null) {
        break missingId;
      }

      id = R.id.mTvMyTagTitle;
      TextView mTvMyTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvMyTagTitle == null) {
        break missingId;
      }

      id = R.id.mTvPlanTagTitle;
      TextView mTvPlanTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvPlanTagTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even when every
      // child was found.
      return new ActivityEditTagBinding((LinearLayout) rootView, btnSave, mRvHobbiesTag, mRvMyTag,
          mRvPlanTag, mTvHobbiesTagTitle, mTvMyTagTitle, mTvPlanTagTitle);
    }
    // Reached only on a missing child; the resource name of id becomes the tail of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
