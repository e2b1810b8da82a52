/*
 * Declares the data-binding type for chat_item_msg_emj_layout, exposing its single ImageView. Its
 * static bind and inflate overloads pass the layout id and a component to the ViewDataBinding
 * helpers. The default component from DataBindingUtil is used unless a caller picks the deprecated
 * overloads that take one. The concrete subclass supplies the binding behaviour.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravorio.yootala.R;

public abstract class ChatItemMsgEmjLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chatMsgEmjIv;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its tracking of observable
   * fields from it. The ImageView is resolved by the subclass before this runs.
   */
  public ChatItemMsgEmjLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chatMsgEmjIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMsgEmjIv = chatMsgEmjIv;
  }

  public static ChatItemMsgEmjLayoutBinding bind(@NonNull View view) {
    // Uses whatever component DataBindingUtil currently has as its default. This may be null when
    // none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatItemMsgEmjLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemMsgEmjLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class registered for this layout id. The cast
    // assumes that class extends this one.
    return (ChatItemMsgEmjLayoutBinding)bind(component, view, R.layout.chat_item_msg_emj_layout);
  }

  @Deprecated
  @NonNull
  public static ChatItemMsgEmjLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one step; root and
    // attachToRoot keep their usual LayoutInflater meaning.
    return (ChatItemMsgEmjLayoutBinding)inflateInternal(inflater, R.layout.chat_item_msg_emj_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemMsgEmjLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which always inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemMsgEmjLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChatItemMsgEmjLayoutBinding)inflateInternal(inflater, R.layout.chat_item_msg_emj_layout, null, false, component);
  }
}
