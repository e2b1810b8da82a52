/*
 * Resends a failed gift after the recharge dialog. It keeps the original request arguments and,
 * when the tv_ok index is reported, calls requestSendGift again with checkLimit false.
 */
package com.dravorio.message.panel

import com.dravorio.message.gifts.GiftGivingScene
import com.dravorio.mine.dialog.IndexCallback
import com.dravorio.yoim.bean.GiftBean
import com.dravorio.yootala.R
import com.dravorio.youicomponet.plugin.call.TriggerScene

class GiftsYOPanelRechargeListener(
    private val panel: GiftsYOPanel,
    private val bean: GiftBean,
    private val num: Int,
    private val triggerScene: TriggerScene?,
    private val isLiveRoomQuickMode: Boolean,
    private val giftGivingScene: GiftGivingScene?
) : IndexCallback {
    override fun onIndexSelected(i: Int) {
        // Any other index is ignored, so the gift is not sent.
        if (i == R.id.tv_ok) {
            panel.requestSendGift(
                bean,
                num,
                triggerScene,
                isLiveRoomQuickMode,
                giftGivingScene,
                false
            )
        }
    }
}
