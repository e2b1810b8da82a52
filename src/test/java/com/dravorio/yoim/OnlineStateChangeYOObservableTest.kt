package com.dravorio.yoim

import android.app.Application
import android.os.Looper
import com.dravorio.yoim.observer.OnlineStateChangeYOObservable
import listener.OnlineStateListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Online-state changes reach the registered listeners on the main thread, and no longer once removed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnlineStateChangeYOObservableTest {
    @Test
    fun registeredListenerHearsTheAccountsUntilRemoved() {
        val observable = OnlineStateChangeYOObservable(RuntimeEnvironment.getApplication())
        val heard = ArrayList<Set<String>?>()
        val listener = object : OnlineStateListener {
            override fun onOnlineStateChanged(accounts: Set<String>?) {
                heard.add(accounts)
            }
        }
        observable.registerObserver(listener, true)
        observable.notifyOnlineStateChanged(setOf("a", "b"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(setOf("a", "b")), heard)

        observable.registerObserver(listener, false)
        observable.notifyOnlineStateChanged(setOf("c"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, heard.size)
    }
}
