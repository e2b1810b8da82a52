/*
 * Fans out custom notifications from the NIM SDK to app-level CustomNotificationObserver
 * listeners. Registered with the SDK as its Observer, it turns each CustomNotification into a
 * NimMessage and passes that same instance to every listener in registration order. Listeners live
 * in a lazily created list that registerNimCustomNfObserver fills and empties.
 */
package com.dravorio.yoim.nimsg

import observer.CustomNotificationObserver
import com.dravorio.yoim.bean.NimMessage
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.CustomNotification

object CustomNotificationRegister : Observer< CustomNotification> {
    private var mObservers: MutableList<CustomNotificationObserver>? = null

    override fun onEvent(customNotification: CustomNotification) {
        var observers: MutableList<CustomNotificationObserver>? = mObservers
        if (observers != null) {
            if (observers.size > 0) {
                // iterate over a copy so observers may unregister while being notified
                observers = ArrayList<CustomNotificationObserver>(mObservers!!)
                // A NimMessage is built only when at least one listener exists, and all listeners
                // receive the same instance.
                val nimMessage = NimMessage()
                nimMessage.fromAccount = customNotification.fromAccount
                nimMessage.sessionId = customNotification.sessionId
                nimMessage.payload = customNotification.pushPayload
                // The session type is stored as its numeric value rather than the enum.
                nimMessage.sessionTypeVal = customNotification.sessionType.getValue()
                nimMessage.content = customNotification.content
                val it = observers.iterator()
                while (it.hasNext()) {
                    val info = it.next()
                    info.onEvent(nimMessage)
                }
            }
        }

    }

    /**
     * Passing true adds the listener at most once. Passing false removes it, and does nothing if
     * no listener was ever registered.
     */
    fun registerNimCustomNfObserver(observer: CustomNotificationObserver, register: Boolean) {
        if (register) {
            if (mObservers == null) {
                mObservers = java.util.ArrayList<CustomNotificationObserver>(5)
            }
            if (!mObservers!!.contains(observer)) {
                mObservers!!.add(observer)
            }
            return
        }
        if (mObservers != null) {
            mObservers!!.remove(observer)
        }

    }
}
