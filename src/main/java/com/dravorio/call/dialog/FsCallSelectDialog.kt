/*
 * A bottom dialog that lets the user choose an audio or video call with one target user and shows
 * the per-minute coin price of each. bindContentView looks up the views and reads the target id
 * from the arguments. setupViews uses those fields to attach the call listeners and request the
 * prices, and a view still null at that point gets no listener. Each tap is filtered by ClickGuard
 * and handled in a main-thread coroutine bound to the tapped view's lifecycle. newInstance builds
 * the bundle the dialog reads back.
 */
package com.dravorio.call.dialog

import crypto.StringDecoder
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.call.api.CallApi
import com.dravorio.call.bean.CallCoinBeanFs
import com.dravorio.call.businessfs.CallManager
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.youicomponet.JumpCallUtils
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.plugin.call.TriggerScene
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.viewLifecycleJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import resource.AppContext
import app.util.ResponseValidator

class FsCallSelectDialog : YOBaseDialogFragment() {

    private var cancelView: View? = null
    private var audioLayout: View? = null
    private var videoLayout: View? = null
    private var audioCoinText: TextView? = null
    private var videoCoinText: TextView? = null
    private var argValue: String? = null

    override fun isCanceledOnTouchOutside(): Boolean = true
    override fun getContentLayoutId(): Int = R.layout.call_dialog_select_call_fs
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun setupViews() {
        audioLayout?.setOnClickListener {
            if (ClickGuard.isFastClick(it)) return@setOnClickListener
            GlobalScope.launch(Dispatchers.Main) {
                // With a null or empty target id the tap does nothing and the dialog stays open.
                if (!TextUtils.isEmpty(argValue)) {
                    dismiss()
                    // The dialog is dismissed first. If CallManager reports a call that is not
                    // idle, the user sees only a toast and no new call starts.
                    if (CallManager.instance.isIdle()) {
                        // The emptiness check above excludes null, so the !! cannot throw here.
                        JumpCallUtils.startCallFromFragment(this@FsCallSelectDialog, argValue!!)
                    } else {
                        ToastHelper.showDelayed(AppContext.getString(R.string.calling_state))
                    }
                }
            }.viewLifecycleJob(it)
        }
        videoLayout?.setOnClickListener {
            if (ClickGuard.isFastClick(it)) return@setOnClickListener
            GlobalScope.launch(Dispatchers.Main) {
                // This follows the audio path, except that it starts a video call.
                if (!TextUtils.isEmpty(argValue)) {
                    dismiss()
                    if (CallManager.instance.isIdle()) {
                        JumpCallUtils.startVideoCallFromFragment(this@FsCallSelectDialog, argValue!!)
                    } else {
                        ToastHelper.showDelayed(AppContext.getString(R.string.calling_state))
                    }
                }
            }.viewLifecycleJob(it)
        }
        //获取通话价格
        YOHttpManager.request(CallApi::class.java, { it.getCallCoin(argValue) }, onResult = { it: HttpYOModel<CallCoinBeanFs?>? ->
            if (ResponseValidator.isSuccess(it)) {
                // The labels are updated only when ResponseValidator accepts the response and its
                // data is non-null. Otherwise they stay as they are.
                it?.data?.also {
                    // A price of zero or less hides that label. For example, audio 20 and video 0
                    // shows only the audio price.
                    audioCoinText?.visibility = if (it.audio > 0) View.VISIBLE else View.GONE
                    videoCoinText?.visibility = if (it.video > 0) View.VISIBLE else View.GONE
                    // The price is put into the per-minute string resource, so audio 20 gives that
                    // template filled with "20".
                    audioCoinText?.text = "" + AppContext.getString(R.string.chat_call_coin_minutess, it.audio.toString()) + ""
                    videoCoinText?.text = "" + AppContext.getString(R.string.chat_call_coin_minutess, it.video.toString()) + ""
                }
            }
        })
    }

    override fun bindContentView(parent: View) {
        // The target user id, stored under the same key by newInstance.
        argValue = arguments?.getString(StringDecoder.a("", ""))
        cancelView = parent.findViewById(R.id.mTvCancel)
        audioCoinText = parent.findViewById(R.id.mTvAudioCoin)
        videoCoinText = parent.findViewById(R.id.mTvVideoCoin)
        audioLayout = parent.findViewById(R.id.mLlAudio)
        videoLayout = parent.findViewById(R.id.mLlVideo)
        // Cancel uses the same guarded coroutine as the call buttons, but it only dismisses.
        cancelView?.setOnClickListener {
            if (ClickGuard.isFastClick(it)) return@setOnClickListener
            GlobalScope.launch(Dispatchers.Main) {
                dismiss()
            }.viewLifecycleJob(it)
        }
    }

    companion object {
        /**
         * The method stores the target user id and, when given, the trigger scene as a
         * Serializable. The dialog itself reads back only the user id.
         */
        fun newInstance(targetUserId: String, triggerScene: TriggerScene?): FsCallSelectDialog {
            val args = Bundle()
            args.putString(StringDecoder.a("", ""), targetUserId)
            // A null scene is left out of the bundle.
            triggerScene?.let { args.putSerializable(StringDecoder.a("", ""), it) }
            val fragment = FsCallSelectDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
