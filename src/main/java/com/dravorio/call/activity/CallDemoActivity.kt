/*
 * Demo screen that turns each labelled text view into a test action: a toast, a confirm dialog,
 * four call launches through JumpCallUtils, a float-data broadcast, opening the AI audio demo
 * screen and starting an AI voice call. onCreate inflates the binding first and only then calls
 * initEvent, because every listener and label edit reads through it. The handlers live in the
 * companion object, so they get the activity passed in and reach its binding and fragment manager
 * through that reference.
 */
package com.dravorio.call.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.message.fswebsocket.event.EventID
import com.dravorio.message.fswebsocket.utils.YOPropertyObservable
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yootala.databinding.CallActivityDemoCallBinding
import com.dravorio.youicomponet.JumpCallUtils
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.dialog.common.FsCommonDialogFragment
import com.dravorio.youicomponet.plugin.call.TriggerScene
import com.dravorio.youicomponet.util.ToastHelper
import crypto.StringDecoder
import logging.LogUtil

@Route(path = "/yohome/call_call")
class CallDemoActivity : BaseYoActivity() {

    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException, and
     * onAiAudioCallClick reads it through the activity.
     */
    lateinit var binding: CallActivityDemoCallBinding


    companion object {

        private fun onUserNameClick(view: View) {
            LogUtil.toast(StringDecoder.decode("", ""))
        }

        private fun onDialogClick(activity: CallDemoActivity, view: View) {
            val commonDialogFragment = FsCommonDialogFragment.newInstance(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            // The confirm callback shows a toast and then dismisses the dialog it belongs to.
            // Without the dismiss call, the dialog stays on screen after the toast.
            commonDialogFragment.setOnSureClick {
                ToastHelper.show(StringDecoder.decode("", ""))
                commonDialogFragment.dismiss()
            }
            // The class simple name is the fragment tag, so a dialog shown this way can be found
            // later under that tag.
            commonDialogFragment.show(activity.supportFragmentManager, FsCommonDialogFragment::class.java.simpleName)
        }

        private fun onSenderCallClick(activity: CallDemoActivity, view: View) {
            JumpCallUtils.startCallFromActivity(activity, StringDecoder.decode("", ""))
        }

        private fun onReceiverCallClick(activity: CallDemoActivity, view: View) {
            JumpCallUtils.startCallFromActivity(activity, StringDecoder.decode("", ""))
        }

        private fun onSenderAudioClick(activity: CallDemoActivity, view: View) {
            JumpCallUtils.startCallFromActivity(activity, StringDecoder.decode("", ""))
        }

        private fun onReceiverAudioClick(activity: CallDemoActivity, view: View) {
            JumpCallUtils.startCallFromActivity(activity, StringDecoder.decode("", ""))
        }

        private fun onFlyScreenClick(view: View) {
            // Only observers registered for USER_FLOAT_DATA receive this decoded payload. Nothing
            // is returned, and the handler does not know whether anyone is listening.
            YOPropertyObservable.getInstance().notifyObservers(EventID.USER_FLOAT_DATA,
                StringDecoder.decode("", ""))
        }

        private fun onAiAudioActivityClick(activity: CallDemoActivity, view: View) {
            activity.startActivity(Intent(activity, CallAiAudioDemoActivity::class.java))
        }

        private fun onAiAudioCallClick(activity: CallDemoActivity, view: View) {
            // Relabels the clicked view before the call starts, so the new text appears whether or
            // not the call goes on.
            activity.binding.mTvAIAudioCall.text = StringDecoder.decode("", "")
            // The activity goes in twice, once in each of the first two parameters. The trigger
            // scene tags the call as coming from the AI audio page.
            JumpCallUtils.clickCallAiVoiceAction(activity, activity,
                StringDecoder.decode("", ""), 2,
                TriggerScene.CALL_Ai_AUDIO_PAGE)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CallActivityDemoCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Kotlin string concatenation turns a null here into the text "null". So if getUserInfo()
        // or its nickname is null, the label ends in "null" and nothing throws.
        binding.mTvUserName.text = binding.mTvUserName.text.toString() + YOUserManager.getUserInfo()?.nickname

        // Runs after setContentView, so the listeners attach to views already inflated and on
        // screen.
        initEvent()
    }

    private fun initEvent() {
        binding.mTvUserName.setOnClickListener {
            onUserNameClick(it)
        }
        binding.mTvDialog.setOnClickListener {
            onDialogClick(this, it)
        }
        binding.mTvCallSender.text = binding.mTvCallSender.text.toString() + ""
        binding.mTvCallSender.setOnClickListener {
            onSenderCallClick(this, it)
        }

        binding.mTvCallReceiver.text = binding.mTvCallReceiver.text.toString() + ""
        binding.mTvCallReceiver.setOnClickListener {
            onReceiverCallClick(this, it)
        }

        binding.mTvCallSenderAudio.text = binding.mTvCallSenderAudio.text.toString() + ""
        binding.mTvCallSenderAudio.setOnClickListener {
            onSenderAudioClick(this, it)
        }

        binding.mTvCallReceiverAudio.text = binding.mTvCallReceiverAudio.text.toString() + ""
        binding.mTvCallReceiverAudio.setOnClickListener {
            onReceiverAudioClick(this, it)
        }

        binding.mTvFlyScreen.setOnClickListener {
            onFlyScreenClick(it)
        }

        binding.mTvAIAudio.setOnClickListener {
            onAiAudioActivityClick(this, it)

        }

        binding.mTvAIAudioCall.setOnClickListener {
            onAiAudioCallClick(this, it)
        }

    }
}
