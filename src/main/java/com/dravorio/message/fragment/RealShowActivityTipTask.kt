/*
 * Waits duration seconds (for example, 5 becomes 5000 ms), then dismisses the activity tip dialog.
 */
package com.dravorio.message.fragment

import com.dravorio.fusuapplication.dialog.HomeActivityTipDialog
import kotlinx.coroutines.delay

internal suspend fun realShowActivityTipTask(
    duration: Int,
    homeActivitiesDf: HomeActivityTipDialog,
) {
    delay(duration * 1000L)
    homeActivitiesDf.dismiss()
}
