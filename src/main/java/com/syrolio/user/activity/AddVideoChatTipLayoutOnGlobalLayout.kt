/*
 * Reads the video-chat tip layout's width, suspends for five seconds, then hands that width to the
 * activity's tip animation.
 */
package com.syrolio.user.activity

import kotlinx.coroutines.delay

internal class AddVideoChatTipLayoutOnGlobalLayout(
    private val activity: UserInfoDetailYOActivity2
) {
    suspend fun invokeSuspend() {
        // Measured before the delay, so the animation uses the width from call time.
        val width: Int =
            UserInfoDetailYOActivity2.getBinding(activity).fusuDetailVideoChatTipLayout.width
        delay(5000) //延迟5s
        UserInfoDetailYOActivity2.invokeAnimateTipLayout(activity, width)
    }
}
