package com.callaro.fslogin

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.callaro.fslogin.provider.OnYOAuthenticationProvider
import com.dravorio.yologinbase.bean.YOIdentityResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import resource.AppContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Real-name face verification: the device's meta info goes to the server; the face SDK can't verify here. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnYOAuthenticationProviderTest {
    @Test
    fun verificationReportsItCannotVerifyHere() {
        AppContext.initApplication(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val provider = OnYOAuthenticationProvider()
        assertTrue(provider.getAuthToken().contains("\"deviceType\":\"android\""))
        val results = mutableListOf<Any?>()
        provider.verifyCertify(activity, activity, "certify-1", "biz-1") { results += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(YOIdentityResult.AUDIT_EXCEPTION), results)
        assertEquals(1001, YOIdentityResult.AUDIT_EXCEPTION.errorCode)
    }
}
