/*
 * What a call screen's panels ask of the screen that hosts them (a call fragment): show the gifts,
 * recharge or beauty panel, hang up, zoom out to the floating window, show the idle state or the
 * call's summary, finish, refresh. The panels and the fragments were written with different names
 * for the same requests: each panel name hands on to the fragment's name by default, and where two
 * fragments name one request differently, the first name hands on to the second.
 */
package callui

import android.view.View
import com.dravorio.call.bean.common.CallData
import com.dravorio.mine.http.bean.AiInfoDetailBean

interface CallControls {
    // Asked by the panels.
    fun showGiftPanel() = refreshGifts()

    fun showGifts() = showGiftsPanel()

    fun showRecharge() = startPayment()

    fun showMessagePanel() {}

    fun showBeautyPanel() = dismissBeautyPanel()

    fun hangup() = onCallEnd(isWaiting = false, fromUserQuit = true)

    fun zoomOut() = onCallMinimized()

    fun showUserProfile() {}

    fun showIdleUi(immediately: Boolean) = onCallIdle()

    fun showIdleState() = onCallIdle()

    fun showCallSummary(data: CallData, duration: Long) = onCallAccepted(data, duration)

    fun showEndedCall(data: CallData, duration: Long) = onCallAccepted(data, duration)

    fun finishCall(destroy: Boolean = false, zoomClick: Boolean = false) = onHangUp()

    fun refresh() = onCallEvent()

    fun refreshControls() = onCallEvent()

    fun refreshCallView(force: Boolean) = onCallEvent()

    fun setAiDetail(aiUserInfo: AiInfoDetailBean) = onAiInfoLoaded(aiUserInfo)

    // Done by the fragments.
    fun refreshGifts() = showGiftsPanel()

    fun showGiftsPanel() {}

    fun startPayment() {}

    fun dismissBeautyPanel() = onPanelAttached()

    fun onPanelAttached() {}

    fun onCallEnd(isWaiting: Boolean, fromUserQuit: Boolean) = onQuit(isWaiting, fromUserQuit)

    fun onQuit(isWaiting: Boolean, fromUserQuit: Boolean) {}

    fun onCallMinimized() = onZoomClick()

    fun onZoomClick() {}

    fun onCallIdle() = onCallCleanup()

    fun onCallCleanup() {}

    fun onCallAccepted(data: CallData, duration: Long) = onSpeakerChanged(data, duration)

    fun onSpeakerChanged(data: CallData, duration: Long) {}

    fun onHangUp() = onCallFinished()

    fun onCallFinished() {}

    fun onCallEvent() = onCallConnecting()

    fun onCallConnecting() {}

    fun onOtherPageAction(toOtherPage: Boolean, clickType: Int, scene: Int, anchorView: View?, isIdleState: Boolean) =
        onCallAction(toOtherPage, clickType, scene, anchorView, isIdleState)

    fun onCallAction(toOtherPage: Boolean, clickType: Int, scene: Int, anchorView: View?, isIdleState: Boolean) {}

    fun onAiInfoLoaded(aiUserInfo: AiInfoDetailBean) {}
}
