/*
 * Shows a routed teen-mode notice that back and outside taps cannot dismiss. One button closes it,
 * and tapping the tip text opens teen mode before closing. Every dismissal, whichever path causes
 * it, posts a MessageEvent on the default EventBus so subscribers can react to the dialog closing.
 */
package com.dravorio.mine.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.mine.JumpMine
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment

import crypto.StringDecoder

import event.MessageEvent

import org.greenrobot.eventbus.EventBus

@Route(path = "/yohome/main/youthModeTipDf")
class TeenModelTipDf : YOBaseDialogFragment() {
    companion object

    private var knowText: TextView? = null
    private var tipText: TextView? = null

    override fun getContentLayoutId(): Int =
        R.layout.dialog_teen_model_tip

    override fun bindContentView(view: View) {
        knowText = view.findViewById(R.id.teen_model_know_tv)
        tipText = view.findViewById(R.id.teen_model_tv)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        isCancelable = false
        knowText!!.setOnClickListener {
            dismiss()
        }

        // The tip text acts as a link here, doing the same thing the exit button does in
        // TeenModelDf.
        tipText!!.setOnClickListener {
            JumpMine.openTeenMode()
            dismiss()
        }
    }

    /**
     * Both click handlers end in dismiss(), so this event fires after either choice. Calling super
     * first lets the base class finish its own dismissal before the event is posted.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        EventBus.getDefault().post(MessageEvent(StringDecoder.decode("", "")))
    }
}
