/*
 * Registering and notifying share one lock; a notify copies the observers and posts a single
 * main-thread task that calls each one with the same accounts.
 */
package provider

import android.os.Handler
import android.os.Looper

/** Tells its observers (on the main thread) which accounts' profiles changed. */
class UserInfoObservable {
    fun interface UserInfoObserver {
        fun onUserInfoChanged(accounts: List<String>?)
    }

    private val observers = ArrayList<UserInfoObserver>()
    private val handler = Handler(Looper.getMainLooper())

    @Synchronized
    fun registerObserver(observer: UserInfoObserver, register: Boolean) {
        // false removes the observer; true adds it only when absent, so a repeated registration is
        // ignored.
        if (!register) {
            observers.remove(observer)
        } else if (!observers.contains(observer)) {
            observers.add(observer)
        }
    }

    @Synchronized
    fun notifyUserInfoChanged(accounts: List<String>) {
        val current = ArrayList(observers)
        handler.post { current.forEach { it.onUserInfoChanged(accounts) } }
    }
}
