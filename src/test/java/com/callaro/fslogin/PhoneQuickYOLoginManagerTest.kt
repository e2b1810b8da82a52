package com.callaro.fslogin

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.callaro.fslogin.quicklogin.PhoneQuickYOLoginManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resource.AppContext
import router.ARouterHolder

/** One-click log-in: the carrier can't be reached here, so the asking screen hands over to the phone log-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneQuickYOLoginManagerTest {
    @Test
    fun unavailableOneClickLogInFallsBackToPhoneLogIn() {
        AppContext.initApplication(RuntimeEnvironment.getApplication())
        ARouterHolder.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PhoneQuickYOLoginManager(activity, false, true, false, false).startQuickLogin()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
