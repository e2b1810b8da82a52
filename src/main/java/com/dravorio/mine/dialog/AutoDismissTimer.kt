/*
 * Counts down once per second and, when it finishes, opens the publicity video with the dialog's
 * URLs, then dismisses that dialog.
 */
package com.dravorio.mine.dialog

import android.os.CountDownTimer
import com.dravorio.mine.JumpMine

class AutoDismissTimer(millis: Long, private val dialog: PublicityVideoDialog) : CountDownTimer(millis, 1000) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        JumpMine.jumpPublicityVideo(dialog.fallbackUrl, dialog.imageUrl, true)
        dialog.dismiss()
    }
}
