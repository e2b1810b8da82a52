/*
 * Forwards online-state changes for a set of accounts to OnlineStateListener instances on the main
 * thread. It posts each notification through a Handler bound to the context's main looper, and
 * passes the account set through as given, possibly null.
 */
package com.dravorio.yoim.observer

import android.content.Context
import android.os.Handler
import listener.OnlineStateListener
import java.util.LinkedList

class OnlineStateChangeYOObservable constructor(context: Context) {
    private val observers = LinkedList<OnlineStateListener>()

    private val handler: Handler

    init {
        this.handler = Handler(context.mainLooper)
    }

    @Synchronized
    fun notifyOnlineStateChanged(accounts: Set<String>?) {
        // Listeners are read when the posted task runs, so one registered after this call but
        // before the task executes still receives the event.
        handler.post {
            if (observers == null) {
                return@post
            }
            val iterator = observers!!.iterator()

            while (iterator.hasNext()) {
                val observer = iterator.next() as OnlineStateListener
                observer.onOnlineStateChanged(accounts)
            }
        }
    }

    @Synchronized
    fun registerObserver(onlineStateChangeObserver: OnlineStateListener, register: Boolean) {
        if (register) {
            // LinkedList accepts duplicates, so repeated registration means repeated callbacks,
            // and remove drops only the first matching entry.
            observers!!.add(onlineStateChangeObserver)
        } else {
            observers!!.remove(onlineStateChangeObserver)
        }
    }
}
