/*
 * Shows an app update prompt. The four public fields are read after setupViews calls ARouterHolder
 * inject on the fragment. updateType decides whether the prompt is optional or forced: type 1
 * turns off content-click and outside-touch dismissal and keeps the skip button from being made
 * visible. The update button passes the URL and type to JumpMine to show the download progress,
 * and every dismissal posts a MessageEvent on the default EventBus.
 */
package com.dravorio.mine.dialog

import router.ARouterHolder

import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.mine.JumpMine
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.callaro.fsutils.util.AppEnv
import com.hjq.shape.view.ShapeTextView

import app.ui.setSafeClickListener

import event.MessageEvent

import crypto.StringDecoder

import org.greenrobot.eventbus.EventBus

@Route(path = "/yohome/mine/newVersion")
class VersionUpdateDf : YOBaseDialogFragment() {
    private var topImage: ImageView? = null
    private var notifyText: TextView? = null
    private var contentText: TextView? = null
    private var updateButton: ShapeTextView? = null
    private var notUpdateButton: ShapeTextView? = null

    override fun getContentLayoutId(): Int =
        R.layout.dialog_version_update_df

    var versionName: String? = null

    var updateContent: String? = null

    // 1 means a forced update
    var updateType: Int = 0

    var updateUrl: String? = null

    /**
     * Test mode allows cancelling even forced updates. Otherwise only non-forced updates can be
     * cancelled, so updateType 1 outside test mode gives false.
     */
    override fun isCancelable2(): Boolean {
        return AppEnv.isTestMode() || updateType != 1
    }

    override fun isContentClickDismissEnabled(): Boolean {
        return updateType != 1
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return updateType != 1
    }

    override fun bindContentView(view: View) {
        topImage = view.findViewById(R.id.version_update_top_iv)
        notifyText = view.findViewById(R.id.version_update_notify_tv)
        contentText = view.findViewById(R.id.version_update_content_tv)
        updateButton = view.findViewById(R.id.version_update_now_tv)
        notUpdateButton = view.findViewById(R.id.version_not_update_tv)
    }

    override fun setupViews() {
        // This call must come before the text setup below, because that text reads versionName and
        // updateContent.
        ARouterHolder.getInstance().inject(this)
        notifyText!!.text = getString(R.string.domc_version_update_notify, versionName)
        contentText!!.text = updateContent
        // This is set to false for every update type, separately from the isCancelable2 hook
        // above.
        isCancelable = false

        // For a forced update the skip button is left at whatever visibility the layout gives it.
        if (updateType != 1) {
            notUpdateButton!!.visibility = View.VISIBLE
        }

        setupEvents()
    }
    
    /**
     * This is called from setupViews after the views are bound. The !! calls throw if either
     * button id is missing from the layout.
     */
    fun setupEvents() {
        updateButton!!.setSafeClickListener {
            // The type is passed on so the progress screen also knows whether the update is
            // forced.
            JumpMine.showVersionUpdateProgress(updateUrl, updateType)
            dismiss()
        }
        
        notUpdateButton!!.setSafeClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        EventBus.getDefault().post(MessageEvent(StringDecoder.decode("", "")))
    }
}
