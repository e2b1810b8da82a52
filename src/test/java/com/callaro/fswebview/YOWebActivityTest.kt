/*
 * Runs the web screen and its JavaScript bridge under Robolectric. The screen is started with a
 * YOWebKitParam under the WEBKIT_PARAMS extra, and its web view's last loaded URL is checked. The
 * bridge is driven directly on a YOWebView, and its effects show up either in a TaskListener or in
 * the javascript: URL it loads back.
 */
package com.callaro.fswebview

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.dravorio.youicomponet.lister.TaskListener
import com.dravorio.yobasecomponet.webview.YOWebKitParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The web page screen and its JavaScript bridge opens the URL it is handed, here the agreement page on the configured web host. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class YOWebActivityTest {
    @Test
    fun loadsTheAgreementUrlFromTheWebHostSetting() {
        // The same value goes into the intent and into the assertion, so the test only needs the
        // page to load exactly what it was handed.
        val url = YOGlobalHttpConfig.getAgreementUrl(false, 3)
        val intent = Intent(Intent.ACTION_VIEW).putExtra("WEBKIT_PARAMS", YOWebKitParam(url = url, title = "agreement"))
        // setup() runs create, start and resume, so the page load has happened before the
        // assertion.
        val activity = Robolectric.buildActivity(YOWebActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.fusu_webview)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun pageInviteDataReachesTheShellTaskListener() {
        val shown = mutableListOf<String>()
        // The listener is global state on AppStateYOComponent, which is why it is cleared in
        // finally so later tests do not see it.
        AppStateYOComponent.setTaskListener(object : TaskListener {
            override fun payAppProduct(productJsonStr: String, onPaySuccess: () -> Unit) {}
            override fun isCallIdle() = true
            override fun onCallStateChanged(idle: Boolean) {}
            override fun createPluginFactory(activity: BaseYoActivity) = null
            override fun provideCookieHandler() = null
            override fun goKefu() {}
            override fun onWebAction(activity: FragmentActivity, enabled: Boolean, data: String) {}
            override fun showInviteShareDialog(channelId: Int, userJson: String) {
                shown += "$channelId:$userJson"
            }
        })
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            YOJavaScript(YOWebView(activity)).getInviteData("{\"link\":\"x\"}")
            // The expected record is channel id 0 followed by the page's JSON, unchanged.
            assertEquals(listOf("0:{\"link\":\"x\"}"), shown)
        } finally {
            AppStateYOComponent.setTaskListener(null)
        }
    }

    @Test
    fun bridgeStillAnswersAfterAPageMessageThatIsNotJson() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val webView = YOWebView(activity)
        val bridge = YOJavaScript(webView)
        // A message that is not JSON goes first; the valid request after it must still get an
        // answer.
        bridge.sendFuSuInfo("not json")
        bridge.sendFuSuInfo("{\"action\":\"act_is_support\",\"data\":{\"action\":\"getLogin_\"}}")
        val answered = { shadowOf(webView).lastLoadedUrl?.startsWith("javascript:sendDroidverseJsInfo(") == true }
        val looper = shadowOf(Looper.getMainLooper())
        // The loop runs pending main-looper tasks one at a time, sleeping 5 ms when idle, until
        // the reply URL shows up or 120 000 ms pass.
        val end = System.currentTimeMillis() + 120_000
        while (!answered() && System.currentTimeMillis() < end) {
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        }
        assertTrue(answered())
    }
}
