/*
 * Declares the data-binding class for call_ai_audio_demo_activity: eight button fields plus a
 * bindable reference to the CallAiAudioDemoActivity that the layout reads. The class is abstract
 * and setView has no body here. Instances come only from ViewDataBinding's inflateInternal and
 * bind helpers, which create the concrete binding registered for the layout id. Each
 * non-deprecated overload passes DataBindingUtil's default component to the deprecated overload
 * that takes an explicit component.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravorio.call.activity.CallAiAudioDemoActivity;
import com.dravorio.yootala.R;

public abstract class CallAiAudioDemoActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button createAssBtn;

  @NonNull
  public final Button createThreadBtn;

  @NonNull
  public final Button playRecordBtn;

  @NonNull
  public final Button sendAudioBtn;

  @NonNull
  public final Button startRecordBtn;

  @NonNull
  public final Button stopPlayRecordBtn;

  @NonNull
  public final Button stopRecordBtn;

  @NonNull
  public final Button stopReplyBtn;

  /**
   * getView returns this field directly, so it reads null until something assigns it.
   */
  @Bindable
  protected CallAiAudioDemoActivity mView;

  public CallAiAudioDemoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button createAssBtn, Button createThreadBtn, Button playRecordBtn, Button sendAudioBtn,
      Button startRecordBtn, Button stopPlayRecordBtn, Button stopRecordBtn, Button stopReplyBtn) {
    // The base class receives the binding component, the root view and the count of observable
    // local fields the layout tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.createAssBtn = createAssBtn;
    this.createThreadBtn = createThreadBtn;
    this.playRecordBtn = playRecordBtn;
    this.sendAudioBtn = sendAudioBtn;
    this.startRecordBtn = startRecordBtn;
    this.stopPlayRecordBtn = stopPlayRecordBtn;
    this.stopRecordBtn = stopRecordBtn;
    this.stopReplyBtn = stopReplyBtn;
  }

  public abstract void setView(@Nullable CallAiAudioDemoActivity view);

  @Nullable
  public CallAiAudioDemoActivity getView() {
    return mView;
  }

  @NonNull
  public static CallAiAudioDemoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload; with attachToRoot true, root must be the non-null
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallAiAudioDemoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CallAiAudioDemoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallAiAudioDemoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the given component, returning the
    // concrete subclass typed as this class.
    return ViewDataBinding.<CallAiAudioDemoActivityBinding>inflateInternal(inflater, R.layout.call_ai_audio_demo_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CallAiAudioDemoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CallAiAudioDemoActivityBinding>inflateInternal(inflater, R.layout.call_ai_audio_demo_activity, null, false, component);
  }

  @Deprecated
  public static CallAiAudioDemoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id; the cast narrows it to
    // this type.
    return (CallAiAudioDemoActivityBinding)bind(component, view, R.layout.call_ai_audio_demo_activity);
  }
}
