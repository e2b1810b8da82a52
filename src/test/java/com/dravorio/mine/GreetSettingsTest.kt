package com.dravorio.mine

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.dravorio.mine.activity.CallCustomActivity
import com.dravorio.mine.activity.CallSetupActivity
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Call settings: the greeting templates come from the host, and choosing one turns greetings on and makes it the default. */
@RunWith(RobolectricTestRunner::class)
// The screen needs the started program (YOOApplication), which starts once in a sandbox: a package name
// that nothing holds gives this class a sandbox of its own.
@Config(instrumentedPackages = ["sandbox.greetsettings."])
class GreetSettingsTest {
    private val calls = Collections.synchronizedList(ArrayList<String>())
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/im/user-greet/") { exchange ->
            calls.add("${exchange.requestMethod} ${exchange.requestURI.path}")
            val body = (if (exchange.requestURI.path.endsWith("/config")) {
                """{"code":0,"data":[{"bizType":0,"use":false},{"bizType":1,"use":false,"data":[""" +
                    """{"id":"g1","content":"Hi","status":1},{"id":"g2","content":"Hello","status":0}]}]}"""
            } else """{"code":0,"data":{}}""").toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun tearDown() {
        server.stop(0)
        System.clearProperty("yootala.api.host")
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun choosingAGreetingMakesItTheDefault() {
        System.setProperty("yootala.api.host", "http://127.0.0.1:${server.address.port}")
        YOHttpManager.setBaseUrl(YOGlobalHttpConfig.getHostUrls(), "")
        val activity = Robolectric.buildActivity(CallSetupActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_call_list)
        idleUntil { list.adapter!!.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(activity.findViewById<View>(R.id.office_layout).isShown)
        // the title in dark words and the back button with its art (the bar's white title lay on the page's white, its back button blank)
        assertTrue(activity.findViewById<android.widget.TextView>(R.id.fs_titlelayout_content_tv).currentTextColor != android.graphics.Color.WHITE && activity.findViewById<android.widget.ImageView>(R.id.fs_titlelayout_left_back_img).drawable != null)
        // the official greeting's use button lies in its row (it lay at the page's foot, under the add button, the row empty)
        assertTrue(activity.findViewById<View>(R.id.tv_use).parent === activity.findViewById<View>(R.id.office_layout))
        // on a phone's screen each template is one row and the add button below the list keeps its place (rows stacked their views, ~400 dp each)
        idleUntil { list.childCount == 2 }
        // an approved template's edit button (to its edit and delete sheet) shows its art: it was a blank 32 dp square
        assertTrue(list.getChildAt(0).findViewById<android.widget.ImageView>(R.id.iv_edit).run { isShown && drawable != null })
        assertTrue("rows end at ${list.getChildAt(1).bottom}", list.getChildAt(1).bottom < 200 * activity.resources.displayMetrics.density)
        val add = activity.findViewById<View>(R.id.tv_call)
        assertTrue(add.background is android.graphics.drawable.BitmapDrawable) // the add button shows art with its word (a blank row across the foot)
        assertTrue(add.width > 0 && IntArray(2).also { add.getLocationInWindow(it) }[1] + add.height <= activity.window.decorView.height)

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_use).performClick()
        idleUntil { activity.isFinishing }

        assertEquals(listOf("GET /im/user-greet/config", "POST /im/user-greet/toggle", "POST /im/user-greet/setDefault"), calls)
        assertTrue(activity.isFinishing)
    }

    /** The greeting editor's voice button opens the recorder sheet with its mic on a phone's screen (the recorder looked for its layout's root under an id the layout did not carry, and the sheet threw; then its progress ring took the screen's height and the mic lay ~1146 dp down). */
    @Test
    @Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["sandbox.greetvoice."]) // a sandbox of its own, for the same reason as the class's
    fun voiceButtonOpensTheRecorderSheetWithItsMicOnTheScreen() {
        val activity = Robolectric.buildActivity(CallCustomActivity::class.java).setup().get()
        // its voice, picture and video buttons show their word, grey once one is added (three blank 48 dp squares)
        val buttons = listOf(R.id.iv_audio, R.id.iv_img, R.id.iv_video).map { activity.findViewById<android.widget.ImageView>(it) }
        val free = buttons.map { it.drawable.current }
        val editor = activity.findViewById<com.dravorio.mine.view.CustomCallEditView>(R.id.mTopicView)
        // typing shows its count (the count's string had no placeholder: no number showed)
        activity.findViewById<android.widget.EditText>(R.id.mEtInput).setText("hello")
        assertTrue(activity.findViewById<android.widget.TextView>(R.id.text_count_tv).text.endsWith(" 5"))
        // its save, at the title's right, shows a word (it was a blank 44 dp square)
        assertEquals(activity.getString(R.string.confirm), activity.findViewById<android.widget.TextView>(R.id.fs_rightlayout_content_tv).text.toString())
        // a picture's, video's or voice's delete shows only once one is added (its group held nothing: three blank squares stood always)
        val deletes = listOf(R.id.mine_greet_pic_del_iv, R.id.view_delete, R.id.iv_audio_delete).map { activity.findViewById<View>(it) }
        assertTrue(deletes.none { it.isShown })
        editor.imageGroup.visibility = View.VISIBLE
        editor.requestLayout()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(deletes[0].isShown && !deletes[1].isShown && !deletes[2].isShown)
        editor.setUiEnabled(false)
        assertTrue(buttons.indices.all { buttons[it].isShown && free[it] is android.graphics.drawable.BitmapDrawable && buttons[it].drawable.current !== free[it] })
        editor.setUiEnabled(true)
        activity.findViewById<View>(R.id.iv_audio).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        val (w, h) = activity.resources.displayMetrics.run { widthPixels to heightPixels }
        sheet.window!!.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)); layout(0, 0, w, h) }
        val mic = sheet.findViewById<View>(R.id.iv_init_mic)
        val top = IntArray(2).also { mic.getLocationInWindow(it) }[1]
        assertTrue("mic at $top of $h", sheet.isShowing && mic.height > 0 && top + mic.height <= h)
    }
}
