/*
 * Delivers main-thread messages to a callback only while the given activity is still reachable.
 * The activity is held weakly, so pending messages do not keep it alive.
 */
package com.dravorio.yobasecomponet.util

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

/**
 * 弱引用Handler
 *
 * @property messageCallback 消息回调
 *
 * @param activity Activity
 */
internal class WeakActivityHandler(
    activity: Activity,
    private var messageCallback: ((Message) -> Unit)?
) : Handler(Looper.getMainLooper()) {

    /**
     * 弱引用WeakReference获取Activity
     */
    private val activityRef = WeakReference(activity)


    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // After the activity has been collected, the message is dropped without notice.
        activityRef.get().also { if (it != null) messageCallback?.invoke(msg) }
    }

}
