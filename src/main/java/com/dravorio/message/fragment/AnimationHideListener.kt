/*
 * Hides the toast view once its animation stops, whether it finishes or is cancelled.
 */
package com.dravorio.message.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class AnimationHideListener(
    private val fragment: ChatP2PFragment
) : AnimatorListenerAdapter() {
    /**
     * Without this, a cancelled animation would leave the toast visible.
     */
    override fun onAnimationCancel(animation: Animator) {
        ChatP2PFragment.getToastView(fragment)?.visibility = View.GONE
    }

    override fun onAnimationEnd(animation: Animator) {
        ChatP2PFragment.getToastView(fragment)?.visibility = View.GONE
    }
}
