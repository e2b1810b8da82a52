/*
 * Hosts an active call screen. It restores saved call data into CallManager, keeps the display
 * awake and shows either the AI or the regular call fragment, chosen by CallManager.isAiCall().
 * Restoration runs before super.onCreate, so the manager already holds the call data when the base
 * class rebuilds any saved fragments. onSaveInstanceState writes the current call data so that a
 * recreated activity can read it back the same way.
 */
package com.dravorio.call.activity

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import app.log.AppLog
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.call.bean.common.CallData
import com.dravorio.call.businessfs.CallManager
import com.dravorio.call.fragment.CallAiFsFragment
import com.dravorio.call.fragment.CallFsFragment
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.CallActivityCallPageBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import crypto.StringDecoder

@Route(path = "/yohome/call_page_fs")
class CallYOActivity : BaseYoActivity() {

    lateinit var binding: CallActivityCallPageBinding


    /**
     * This and the five overrides after it return false to turn off the matching base-activity
     * features while a call is shown.
     */
    override fun isEnableForceMsgPlugin(): Boolean {
        return false
    }

    override fun isEnableAIVoiceInvitePlugin(): Boolean {
        return false
    }

    override fun isShowSpeedMatchInvite(): Boolean {
        return false
    }

    override fun isEnableWarnTip(): Boolean {
        return false
    }

    override fun isEnableIceBreakPlugin(): Boolean {
        return false
    }

    override fun isEnabledCallingPlugin(): Boolean {
        return false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        binding = CallActivityCallPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Non-null only when the system recreates the activity. On a fresh launch CallManager
        // keeps whatever data it already has.
        if (savedInstanceState != null) {
            val callStartSource = savedInstanceState.getParcelable<CallData>(StringDecoder.decode("", ""))
            // A missing parcel is logged but not applied, so the manager's existing data stays in
            // place.
            if (callStartSource != null) {
                CallManager.getInstance().applyCallStartData(callStartSource)
            }
            AppLog.logVerboseNoTag("" + callStartSource)
        }


        super.onCreate(savedInstanceState)
        // The screen stays on only while this window is visible, so a call does not time out the
        // display.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initView()
        initExtras()
    }

    private fun initExtras() {
        //无
    }

    /**
     * Only logs the call type. The intent is neither stored nor used, so the fragment shown does
     * not change.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        AppLog.logWarnNoTag("" + CallManager.getInstance().isAiCall())
    }

    private fun initView() {
        // replace leaves one call fragment in the container. After recreation this runs again and
        // swaps in a new instance, chosen by the restored data.
        if (CallManager.getInstance().isAiCall()) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.chat_call_container_fl,
                    CallAiFsFragment.newInstance(),
                    StringDecoder.decode("", ""))
                .commit()

        } else {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.chat_call_container_fl, CallFsFragment.newInstance(), StringDecoder.decode("", ""))
                .commit()
        }

    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(StringDecoder.decode("", ""), null)
        outState.putParcelable(StringDecoder.decode("", ""), null)
        outState.putParcelable(StringDecoder.decode("", ""), CallManager.getInstance().getCallData())
    }
}
