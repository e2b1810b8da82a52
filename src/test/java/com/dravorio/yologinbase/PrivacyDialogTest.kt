package com.dravorio.yologinbase

import android.app.Application
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.fragment.app.FragmentActivity
import android.widget.TextView
import com.dravorio.yologinbase.dialog.LoginOrRegisterProtocalDialog
import com.dravorio.yologinbase.dialog.PrivacyApplyForDialog
import listener.ContactListActionListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resource.AppContext

/**
 * The start's privacy gate: the launcher shows PrivacyApplyForDialog first; its body links the agreement
 * and the privacy policy, and each answer closes the dialog and tells the launcher which button it was. The log-in's
 * agreement dialog links the same two pages in its tip.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivacyDialogTest {
    @Test
    fun answersReachTheListenerByButtonId() {
        AppContext.initApplication(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val answers = mutableListOf<Int>()
        for (button in listOf(R.id.privacy_agree_btn_tv, R.id.privacy_disagree_btn_tv)) {
            val dialog = PrivacyApplyForDialog()
            dialog.setListener(object : ContactListActionListener {
                override fun onClick(viewId: Int) {
                    answers.add(viewId)
                }
            })
            dialog.show(activity.supportFragmentManager, "privacy")
            shadowOf(Looper.getMainLooper()).idle()
            val body = dialog.privacyContentTvTwo.text as Spanned
            assertEquals(2, body.getSpans(0, body.length, ClickableSpan::class.java).size)
            assertWordsReadOnTheirOwnGroundBefore(dialog.privacyContentTvTwo, button)
            dialog.requireView().findViewById<android.view.View>(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(dialog.isAdded)
        }
        assertEquals(listOf(R.id.privacy_agree_btn_tv, R.id.privacy_disagree_btn_tv), answers)
    }

    @Test
    fun loginAgreementTipLinksBothPages() {
        AppContext.initApplication(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = LoginOrRegisterProtocalDialog()
        dialog.show(activity.supportFragmentManager, "protocol")
        shadowOf(Looper.getMainLooper()).idle()
        val tip = dialog.requireView().findViewById<TextView>(R.id.qx_login_or_register_protocal_title_tv).text as Spanned
        assertEquals(2, tip.getSpans(0, tip.length, ClickableSpan::class.java).size)
        assertWordsReadOnTheirOwnGroundBefore(dialog.requireView().findViewById(R.id.qx_login_or_register_protocal_title_tv), R.id.qx_login_or_register_protocal_sagree_tv)
    }

    /**
     * Both dialogs come on a transparent window before any page: their words lie on their own ground, above the button (the agree button stood above the privacy text),
     * and both the words and the code's pale yellow links read on it (the links lay pale yellow on white).
     */
    private fun assertWordsReadOnTheirOwnGroundBefore(words: TextView, button: Int) {
        val layout = words.parent as android.view.ViewGroup
        assertTrue(layout.background != null && layout.indexOfChild(words) < layout.indexOfChild(layout.findViewById(button)))
        val ground = android.graphics.Color.luminance((layout.background as android.graphics.drawable.ColorDrawable).color)
        val link = android.text.TextPaint().also { (words.text as Spanned).getSpans(0, words.text.length, ClickableSpan::class.java)[0].updateDrawState(it) }
        listOf(words.currentTextColor, link.color).forEach { colour ->
            val shade = android.graphics.Color.luminance(colour)
            assertTrue("contrast of ${Integer.toHexString(colour)}", (maxOf(shade, ground) + 0.05f) / (minOf(shade, ground) + 0.05f) >= 3f)
        }
    }
}
