/*
 * Broadcasts contact account changes (added, removed, updated, changed) to registered
 * ContactChangeListener instances on the main thread. Each notify method posts a task to a Handler
 * bound to the context's main looper, so listeners run later on the main thread whatever thread
 * called notify.
 */
package com.dravorio.yoim.observer

import android.content.Context
import android.os.Handler
import listener.ContactChangeListener

class ContactYOChangedObservable(context: Context) {
    private val observers = mutableListOf<ContactChangeListener>()

    private val handler = Handler(context.mainLooper)

    @Synchronized
    fun notifyAccountsUpdated(accounts: ArrayList<String>) {
        // The loop runs when the posted task executes, so it uses the listeners registered at that
        // moment, not those present when notify was called.
        handler.post {
            for (observer in synchronized(this@ContactYOChangedObservable) { observers.toList() }) {
                observer.onAccountsUpdated(accounts)
            }
        }
    }

    @Synchronized
    fun notifyAccountsRemoved(accounts: ArrayList<String>) {
        handler.post {
            for (observer in synchronized(this@ContactYOChangedObservable) { observers.toList() }) {
                observer.onAccountsRemoved(accounts)
            }
        }
    }

    @Synchronized
    fun notifyAccountsAdded(accounts: ArrayList<String>) {
        handler.post {
            for (observer in synchronized(this@ContactYOChangedObservable) { observers.toList() }) {
                observer.onAccountsAdded(accounts)
            }
        }
    }

    @Synchronized
    fun notifyAccountsChanged(accounts: ArrayList<String>) {
        handler.post {
            for (observer in synchronized(this@ContactYOChangedObservable) { observers.toList() }) {
                observer.onAccountsChanged(accounts)
            }
        }
    }

    @Synchronized
    fun registerObserver(observer: ContactChangeListener?, register: Boolean) {
        // A null listener is ignored for both register and unregister.
        observer ?: return
        if (register) {
            // Duplicates are not checked, so a listener added twice is called twice per event and
            // needs two removals.
            observers.add(observer)
        } else {
            observers.remove(observer)
        }
    }
}
