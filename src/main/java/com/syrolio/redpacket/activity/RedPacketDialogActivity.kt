/*
 * Shows a red packet result as a dialog over a transparent, full-screen, title-less window.
 * RedPacketDialogLauncher packs the reward values into Intent extras and starts the activity.
 * initFsView reads those extras back into fields, and initFsData then picks the success dialog
 * when rewardType is positive and the fail dialog otherwise. Tapping a dialog's close control
 * dismisses it and finishes the activity, and onDestroy posts an empty value on a bus event.
 */
package com.syrolio.redpacket.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.log.AppLog
import com.dravorio.mine.dialog.IndexCallback
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityRedPacketDialogBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.syrolio.redpacket.dialog.RedPacketFailDialog
import com.syrolio.redpacket.dialog.RedPacketSucceedDialog
import crypto.StringDecoder

/*** 红包结果弹框Activity*/
class RedPacketDialogActivity : BaseYoActivity() {

    companion object {
        /**
         * Key for the extraType extra, shared by the launcher's start and by initFsView so both
         * sides write and read that value under one string.
         */
        val startExtraKey: String = StringDecoder.decode("", "")
    }

    private var logId = 0L

    /**
     * Filled from the long extra that the launcher fills from its amount, and handed to the
     * end-time setter of both dialogs.
     */
    private var redPacketAmount: Long = 0L

    private var rewardType = 0

    private var extraType = 0

    private var text: String = StringDecoder.decode("", "")

    private var coinCount = 0

    /**
     * Null until initFsLayout inflates it; initFsView skips reading extras while it is still null.
     */
    private var binding: ActivityRedPacketDialogBinding? = null

    private fun setupWindow() {
        // Has to run before any content is attached, because Android accepts window feature
        // requests only before that point.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = window
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // The transparent background plus the MATCH_PARENT layout lets the dialog fragment appear
        // over whatever screen lies beneath.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

        supportActionBar?.hide()
    }

    /*** 失败没领到*/
    private fun showFailDialog() {
        val redPacketFailDialog = RedPacketFailDialog()
        redPacketFailDialog.setEndTime(redPacketAmount)
        redPacketFailDialog.setPacketCount(coinCount)
        redPacketFailDialog.setAmount(logId)
        redPacketFailDialog.mListener = object : IndexCallback {
            override fun onIndexSelected(index: Int) {
                // Only the fail button closes; any other index leaves both the dialog and the
                // activity open.
                if (index == R.id.fs_red_packet_dialog_fail_iv_btn) {
                    redPacketFailDialog.dismiss()
                    finish()
                }
            }

        }
        redPacketFailDialog.show(
            supportFragmentManager, RedPacketFailDialog::class.java.simpleName
        )
    }

    /*** 中奖弹框*/
    private fun showSucceedDialog() {
        val redPacketSucceedDialog = RedPacketSucceedDialog()
        redPacketSucceedDialog.withCoins(rewardType)
        redPacketSucceedDialog.withAmount(text)
        redPacketSucceedDialog.withRewardType(extraType)
        redPacketSucceedDialog.withEndTime(redPacketAmount)
        redPacketSucceedDialog.withPoints(coinCount)
        redPacketSucceedDialog.withBonus(logId)
        redPacketSucceedDialog.setMListener(object : IndexCallback {
            override fun onIndexSelected(index: Int) {
                // Either gold control dismisses the dialog and finishes the activity; any other
                // index is ignored.
                if (index == R.id.fs_red_packet_dialog_succeed_gold_svg) {
                    redPacketSucceedDialog.dismiss()
                    finish()
                } else if (index == R.id.fs_red_packet_dialog_succeed_gold_svg2) {
                    redPacketSucceedDialog.dismiss()
                    finish()
                }
            }
        })
        redPacketSucceedDialog.show(
            supportFragmentManager, RedPacketSucceedDialog::class.java.simpleName
        )
    }

    override fun initFsData() {
        super.initFsData()
        // Relies on initFsView having filled rewardType. For example, rewardType 1 shows the
        // success dialog, while 0 (also the default when the extra is missing) or a negative value
        // shows the fail dialog.
        if (rewardType > 0) {
            showSucceedDialog()
        } else {
            showFailDialog()
        }
    }

    override fun initFsEvent() {
        super.initFsEvent()
    }

    override fun initFsLayout(): View? {
        setupWindow()
        // setupWindow runs first so the window is configured before the inflated root is returned
        // for display.
        binding = ActivityRedPacketDialogBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun initFsView() {
        super.initFsView()
        // Without a binding every field keeps its zero default, so initFsData falls through to the
        // fail dialog.
        if (binding == null) {
            return
        }
        // Each key read here has to equal the key start() writes for the same value; a mismatch
        // silently yields the 0 default.
        coinCount =
            intent.getIntExtra(StringDecoder.decode("", ""), 0)
        logId = intent.getLongExtra(StringDecoder.decode("", ""), 0)
        rewardType = intent.getIntExtra(StringDecoder.decode("", ""), 0)
        // A missing string extra falls back to a decoded default instead of null, so text is never
        // null.
        text = intent.getStringExtra(StringDecoder.decode("", "")) ?: StringDecoder.decode("", "")
        redPacketAmount =
            intent.getLongExtra(StringDecoder.decode("", ""), 0)
        extraType = intent.getIntExtra(startExtraKey, 0)
    }

    /**
     * Collects the values the activity expects and, in start(), writes them as extras of an
     * explicit intent aimed at RedPacketDialogActivity.
     */
    class RedPacketDialogLauncher {
        constructor(
            context: Context,
            coinCount: Int,
            logId: Long,
            rewardType: Int,
            extraType: Int,
            text: String,
            amount: Long
        ) {
            this.context = context
            this.coinCount = coinCount
            this.logId = logId
            this.rewardType = rewardType
            this.extraType = extraType
            this.text = text
            this.amount = amount
        }

        private val amount: Long

        private val coinCount: Int

        private val context: Context

        private val extraType: Int

        private val logId: Long

        private val rewardType: Int

        private val text: String

        fun start() {
            context.startActivity(
                Intent(context, RedPacketDialogActivity::class.java).apply {
                    putExtra(StringDecoder.decode("", ""), coinCount)
                    putExtra(StringDecoder.decode("", ""), logId)
                    putExtra(StringDecoder.decode("", ""), rewardType)
                    putExtra(StringDecoder.decode("", ""), text)
                    putExtra(startExtraKey, extraType)
                    putExtra(StringDecoder.decode("", ""), amount)
                })
        }
    }


    /**
     * Logs, then posts an empty string on a bus event so that observers of that event learn the
     * result dialog has closed.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        BusEventStore.getOrCreateEvent(StringDecoder.decode("", "")).postValue("")
    }
}
