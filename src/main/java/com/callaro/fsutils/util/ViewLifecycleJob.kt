/*
 * Wraps a coroutine Job and ties it to a view's window attachment. The job is cancelled when the
 * view detaches, or at once if the view is not attached when the wrapper is created. The listener
 * is removed whenever the job completes.
 */
package com.callaro.fsutils.util

import android.view.View
import androidx.core.view.ViewCompat
import kotlinx.coroutines.Job

class ViewLifecycleJob(
    private val view: View,
    wrapped: Job
) : Job by wrapped, View.OnAttachStateChangeListener {

    init {
        if (ViewCompat.isAttachedToWindow(view)) {
            view.addOnAttachStateChangeListener(this)
        } else {
            this.cancel()
        }

        invokeOnCompletion {
            view.removeOnAttachStateChangeListener(this)
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        // do nothing
    }

    override fun onViewDetachedFromWindow(v: View) {
        this.cancel()
        view.removeOnAttachStateChangeListener(this)
    }
}
