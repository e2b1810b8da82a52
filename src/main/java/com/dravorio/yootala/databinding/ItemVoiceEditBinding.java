/*
 * Binds the item_voice_edit layout: a LinearLayout root with a delete icon, a SeekBar, and label
 * and progress text views. Callers either inflate a fresh tree or pass an existing root to bind.
 * Both paths check all four children by id before the private constructor runs.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

@SuppressWarnings("ALL")
public final class ItemVoiceEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public static ItemVoiceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voice_edit, parent, false);
    // The null parent from the one-argument inflate never reaches here, because that overload
    // passes attachToParent as false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemVoiceEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull SeekBar seekBar, @NonNull TextView tvLabel, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.seekBar = seekBar;
    this.tvLabel = tvLabel;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static ItemVoiceEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order delete, seek bar, label, progress decides which id is reported when several
    // children are missing: only the first one found absent is named.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // A root of the wrong type makes this cast throw ClassCastException instead of the
      // NullPointerException used for missing children.
      return new ItemVoiceEditBinding((LinearLayout) rootView, ivDelete, seekBar, tvLabel,
          tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName itself throws Resources.NotFoundException if id is not a valid resource.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
