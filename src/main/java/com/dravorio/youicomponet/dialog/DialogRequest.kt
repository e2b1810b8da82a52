/*
 * A dialog waiting in YODialogQueueManager: its priority (higher shows first) and the action that
 * builds it on the top activity; the built dialog's show takes what to run once it is dismissed.
 */
package com.dravorio.youicomponet.dialog

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class DialogRequest(val priority: Int, val createDialogAction: (Activity, CoroutineScope) -> Deferred<QueueDialog?>)

interface QueueDialog {
    fun show(onDismissed: () -> Unit)
}
