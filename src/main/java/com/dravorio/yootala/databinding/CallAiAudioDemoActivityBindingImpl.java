/*
 * Binds a CallAiAudioDemoActivity to a layout of text views, two EditTexts and nine buttons, and
 * keeps the views in step with seven LiveData values the activity exposes. Changes arrive through
 * setView or onFieldChange. Each of these sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set. The two EditTexts are two-way: their inverse listeners push typed text back into the
 * activity's LiveData. Each button click goes through a numbered OnClickListener to
 * _internalCallbackOnClick, which calls the matching activity method.
 */
package com.dravorio.yootala.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dravorio.call.activity.CallAiAudioDemoActivity;

import callback.OnClickListener;

public class CallAiAudioDemoActivityBindingImpl extends CallAiAudioDemoActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both are null, so mapBindings has no included layouts to map and no id-only view table,
        // and finds the views through their tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Views that carry bindings but have no public field in the parent class, named by their slot
     * in the bindings array; mboundView0 is the root LinearLayout.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Button mboundView14;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Two-way listener for the first EditText: on each text change it writes the new text into the
     * activity's textInput LiveData, and does nothing while no activity is set or the getter
     * returns null. That write can mark local field 0 dirty and rebind the same EditText;
     * TextViewBindingAdapter.setText skips text equal to what is shown, so the round trip does not
     * keep repeating.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView3);
            CallAiAudioDemoActivity view = mView;
            if (view != null) {
                MutableLiveData<String> viewTextInput = view.getTextInput();
                if (viewTextInput != null) {
                    viewTextInput.setValue(textString);
                }
            }
        }
    };
    /**
     * Same pattern for the second EditText, writing into sessionId, the LiveData that
     * executeBindings registers as local field 2 and shows in this same EditText.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView4);
            CallAiAudioDemoActivity view = mView;
            if (view != null) {
                MutableLiveData<String> viewSessionId = view.getSessionId();
                if (viewSessionId != null) {
                    viewSessionId.setValue(textString);
                }
            }
        }
    };
    /**
     * Bit set of pending work: 0x1 to 0x40 are the seven LiveData fields in local field order 0 to
     * 6, 0x80 is the view variable and 0x100 forces a full bind. Starting at -1 marks every bit
     * until the constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1;

    public CallAiAudioDemoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 19 tagged views into an array; the private constructor reads fixed
        // slots of that array, so slot numbers and layout must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private CallAiAudioDemoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData fields this binding can observe, matching localFieldId 0 to
        // 6 in onFieldChange. Slots 10 to 18, except 14, are the buttons the parent class exposes
        // as public fields.
        super(bindingComponent, root, 7
                , (android.widget.Button) bindings[10]
                , (android.widget.Button) bindings[11]
                , (android.widget.Button) bindings[15]
                , (android.widget.Button) bindings[17]
                , (android.widget.Button) bindings[12]
                , (android.widget.Button) bindings[16]
                , (android.widget.Button) bindings[13]
                , (android.widget.Button) bindings[18]
        );
        // Tags are cleared once mapBindings has used them to locate each view.
        this.createAssBtn.setTag(null);
        this.createThreadBtn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.playRecordBtn.setTag(null);
        this.sendAudioBtn.setTag(null);
        this.startRecordBtn.setTag(null);
        this.stopPlayRecordBtn.setTag(null);
        this.stopRecordBtn.setTag(null);
        this.stopReplyBtn.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 8);
        // Each listener carries the id that _internalCallbackOnClick switches on; they are
        // attached to buttons only in the 0x100 block of executeBindings.
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 9);
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Runs after every view and listener field is assigned, so the first executeBindings can
        // attach all listeners and set all texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x100 instead of OR-ing is enough, because every mask in executeBindings
            // includes 0x100, so each view is refreshed and each LiveData registered again.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit waits for executeBindings, which resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is known. Any other id changes nothing and returns false. A non-null
        // value of another type fails the cast with ClassCastException.
        if (1 == variableId) {
            setView((CallAiAudioDemoActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable CallAiAudioDemoActivity View) {
        // Null is accepted: the next rebind then reads no LiveData, unregisters all seven
        // observers and sets the texts to null. Bit 0x80 is in every per-field mask, so a new
        // activity makes all seven LiveData be read again. Click listeners are not attached again,
        // since they depend on 0x100 only.
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable 1 changed before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings, so
        // case n must match that index and bit 1 << n; for example, case 3 is the Long
        // responseLatency field with bit 0x8. Other ids return false and request no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewAssistantId((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewRecordStatus((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewThreadId((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewFirstAudioPlayCost((MutableLiveData<Long>) object, fieldId);
            case 4:
                return onChangeViewAudioDecodeCost((MutableLiveData<Long>) object, fieldId);
            case 5:
                return onChangeViewAudioFilePath((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeViewSendFileStatus((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewAssistantId(MutableLiveData<String> ViewAssistantId, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; only then is bit 0x1 set and true
        // returned so a rebind follows. The six handlers below follow the same rule with bits 0x2
        // to 0x40.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewRecordStatus(MutableLiveData<String> ViewRecordStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewThreadId(MutableLiveData<String> ViewThreadId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The Long-valued fields use the same bit scheme; bit 0x8 later drives the text of
     * mboundView8.
     */
    private boolean onChangeViewFirstAudioPlayCost(MutableLiveData<Long> ViewFirstAudioPlayCost, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewAudioDecodeCost(MutableLiveData<Long> ViewAudioDecodeCost, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewAudioFilePath(MutableLiveData<String> ViewAudioFilePath, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewSendFileStatus(MutableLiveData<String> ViewSendFileStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a change that arrives while
            // views are being updated sets fresh bits and gets its own later pass, rather than
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewAssistantIdValue = null;
        com.dravorio.call.activity.CallAiAudioDemoActivity view = mView;
        java.lang.String viewViewRecordStatusValue = null;
        java.lang.String viewViewAudioFilePathValue = null;
        java.lang.String viewViewThreadIdValue = null;
        java.lang.String viewViewSendFileStatusValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewThreadId = null;
        java.lang.String viewAudioDecodeCostToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewRecordStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewAudioDecodeCost = null;
        java.lang.Long viewFirstAudioPlayCostGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewAssistantId = null;
        java.lang.Long viewAudioDecodeCostGetValue = null;
        java.lang.String viewFirstAudioPlayCostToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewFirstAudioPlayCost = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewAudioFilePath = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewSendFileStatus = null;

        // 0x1ff covers all nine bits; with none set nothing is read, and every later block is
        // skipped as well.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Worked example: a change to textInput alone leaves 0x1, and 0x1 & 0x181 is nonzero,
            // so only this block and the mboundView3 update run. A new activity (0x80) or
            // invalidateAll (0x100) also enters here.
            if ((dirtyFlags & 0x181L) != 0) {

                if (view != null) {
                    // read view.textInput
                    viewAssistantId = view.getTextInput();
                }
                // Called even when the getter gave null, which drops the observer on the previous
                // LiveData. Registering the current one makes its later changes reach
                // onFieldChange case 0.
                updateLiveDataRegistration(0, viewAssistantId);


                if (viewAssistantId != null) {
                    // read view.textInput.getValue()
                    viewAssistantIdValue = viewAssistantId.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (view != null) {
                    // read view.statusText
                    viewRecordStatus = view.getStatusText();
                }
                updateLiveDataRegistration(1, viewRecordStatus);


                if (viewRecordStatus != null) {
                    // read view.statusText.getValue()
                    viewViewRecordStatusValue = viewRecordStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (view != null) {
                    // read view.sessionId
                    viewThreadId = view.getSessionId();
                }
                updateLiveDataRegistration(2, viewThreadId);


                if (viewThreadId != null) {
                    // read view.sessionId.getValue()
                    viewViewThreadIdValue = viewThreadId.getValue();
                }
            }
            // Long values are shown through toString, so a value of 1500 appears as the text 1500.
            // A null LiveData or a null value leaves the text null.
            if ((dirtyFlags & 0x188L) != 0) {

                if (view != null) {
                    // read view.responseLatency
                    viewFirstAudioPlayCost = view.getResponseLatency();
                }
                updateLiveDataRegistration(3, viewFirstAudioPlayCost);


                if (viewFirstAudioPlayCost != null) {
                    // read view.responseLatency.getValue()
                    viewFirstAudioPlayCostGetValue = viewFirstAudioPlayCost.getValue();
                }


                if (viewFirstAudioPlayCostGetValue != null) {
                    // read view.responseLatency.getValue().toString()
                    viewFirstAudioPlayCostToString = viewFirstAudioPlayCostGetValue.toString();
                }
            }
            // Same as the block above for playbackDuration, registered as local field 4 and shown
            // in mboundView9.
            if ((dirtyFlags & 0x190L) != 0) {

                if (view != null) {
                    // read view.playbackDuration
                    viewAudioDecodeCost = view.getPlaybackDuration();
                }
                updateLiveDataRegistration(4, viewAudioDecodeCost);


                if (viewAudioDecodeCost != null) {
                    // read view.playbackDuration.getValue()
                    viewAudioDecodeCostGetValue = viewAudioDecodeCost.getValue();
                }


                if (viewAudioDecodeCostGetValue != null) {
                    // read view.playbackDuration.getValue().toString()
                    viewAudioDecodeCostToString = viewAudioDecodeCostGetValue.toString();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (view != null) {
                    // read view.audioPath
                    viewAudioFilePath = view.getAudioPath();
                }
                updateLiveDataRegistration(5, viewAudioFilePath);


                if (viewAudioFilePath != null) {
                    // read view.audioPath.getValue()
                    viewViewAudioFilePathValue = viewAudioFilePath.getValue();
                }
            }
            // Local field 6 reads playbackStatus, whose text goes to mboundView7.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (view != null) {
                    // read view.playbackStatus
                    viewSendFileStatus = view.getPlaybackStatus();
                }
                updateLiveDataRegistration(6, viewSendFileStatus);


                if (viewSendFileStatus != null) {
                    // read view.playbackStatus.getValue()
                    viewViewSendFileStatusValue = viewSendFileStatus.getValue();
                }
            }
        }
        // Entered only after invalidateAll: click listeners and text watchers are attached once
        // here. The two fixed texts are set here too, because they depend on no observed value.
        if ((dirtyFlags & 0x100L) != 0) {

            this.createAssBtn.setOnClickListener(mCallback1);
            this.createThreadBtn.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, com.dravorio.call.activity.CallAiAudioDemoActivity.lastTenChars(""));
            this.mboundView14.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, "");
            // The watcher's last argument is the inverse listener, so user edits to this EditText
            // flow back into textInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView4androidTextAttrChanged);
            this.playRecordBtn.setOnClickListener(mCallback6);
            this.sendAudioBtn.setOnClickListener(mCallback8);
            this.startRecordBtn.setOnClickListener(mCallback3);
            this.stopPlayRecordBtn.setOnClickListener(mCallback7);
            this.stopRecordBtn.setOnClickListener(mCallback4);
            this.stopReplyBtn.setOnClickListener(mCallback9);
        }
        // Each view-update block reuses its read block's mask, so a text is written only when its
        // own LiveData, the activity or the whole binding changed.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewAssistantIdValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewViewThreadIdValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewViewRecordStatusValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewViewAudioFilePathValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewViewSendFileStatusValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewFirstAudioPlayCostToString);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewAudioDecodeCostToString);
        }
    }
// callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Created once in the constructor and attached to buttons in executeBindings; being final,
     * they stay the same objects for the binding's life.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View clickedView) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 createAssBtn,
        // 2 createThreadBtn, 3 startRecordBtn, 4 stopRecordBtn, 5 mboundView14, 6 playRecordBtn, 7
        // stopPlayRecordBtn, 8 sendAudioBtn, 9 stopReplyBtn. Any other id does nothing.
        switch (sourceId) {
            case 8: {
                // localize variables for thread safety
                com.dravorio.call.activity.CallAiAudioDemoActivity view = mView;

                // A click that arrives while no activity is set is ignored; each case below
                // follows the same rule.
                if (view != null) {
                    view.sendAudio();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.dravorio.call.activity.CallAiAudioDemoActivity view = mView;

                if (view != null) {
                    view.playRecordedAudio();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.dravorio.call.activity.CallAiAudioDemoActivity view = mView;

                if (view != null) {
                    // stopRecordBtn ends in stopVoiceCall.
                    view.stopVoiceCall();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dravorio.call.activity.CallAiAudioDemoActivity view = mView;

                if (view != null) {
                    view.createThread();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.dravorio.call.activity.CallAiAudioDemoActivity view = mView;

                if (view != null) {
                    // stopReplyBtn ends in resetCall.
                    view.resetCall();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.dravorio.call.activity.CallAiAudioDemoActivity view = mView;

                if (view != null) {
                    view.stopPlayback();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.dravorio.call.activity.CallAiAudioDemoActivity view = mView;

                if (view != null) {
                    // The unnamed button mboundView14 ends in selectAudio.
                    view.selectAudio();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.dravorio.call.activity.CallAiAudioDemoActivity view = mView;

                if (view != null) {
                    view.startListen();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.dravorio.call.activity.CallAiAudioDemoActivity view = mView;

                if (view != null) {
                    view.createAssistant();
                }
                break;
            }
        }
    }
}
