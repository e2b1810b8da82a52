/*
 * Holds dialog requests in a priority queue and shows them one at a time on the top activity.
 * showNextDialog polls the highest-priority request, builds its dialog in a main-thread coroutine
 * and passes itself to the dialog's show, so the chain goes on from there; an empty queue sets
 * canShowNext back to true.
 */
package com.dravorio.youicomponet.dialog

import com.dravorio.youicomponet.activity.LaunchBaseYoActivity
import com.dravorio.youicomponet.util.getTopActivity
import java.util.Comparator
import java.util.PriorityQueue
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

object YODialogQueueManager {
    private var canShowNext = true
    private const val maxQueueSize = 8
    /**
     * Reversed order puts the highest priority at the head, so with priorities 1 and 5 the 5 is
     * polled first.
     */
    private val priorityComparator = Comparator<DialogRequest> { first, second ->
        second.priority.compareTo(first.priority)
    }
    private val pendingDialogs = PriorityQueue<DialogRequest>(11, priorityComparator)

    private fun showNextDialog() {
        if (pendingDialogs.isNotEmpty()) {
            val createDialogAction = pendingDialogs.poll().createDialogAction
            MainScope().launch {
                try {
                    val topActivity = getTopActivity()
                    // Queued dialogs are not shown on top of LaunchBaseYoActivity
                    if (topActivity is LaunchBaseYoActivity) {
                        showNextDialog()
                        return@launch
                    }
                    // The dialog has at most 3 seconds to be created
                    val queueDialog = withTimeoutOrNull(3000L) {
                        createDialogAction(topActivity!!, this).await()
                    }
                    queueDialog!!.show(::showNextDialog)
                } catch (e: NullPointerException) {
                    showNextDialog()
                }
            }
        } else {
            canShowNext = true
        }
    }

}
