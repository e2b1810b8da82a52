package com.dravorio.mine

import android.app.Application
import android.net.Uri
import android.os.Looper
import com.callaro.fsnetwork.YOGlobalHttpConfig
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.dravorio.mine.activity.FeedbackActivity
import com.dravorio.mine.activity.MsgSetupActivity
import com.dravorio.mine.activity.ChargeSetupActivity
import com.dravorio.mine.activity.MyProfileActivity
import androidx.lifecycle.lifecycleScope
import com.dravorio.mine.dialog.AuthTipDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import com.dravorio.mine.activity.PersonAuthActivity
import com.dravorio.mine.activity.UploadIdCardActivity
import com.dravorio.mine.activity.RealPortraitActivity
import com.dravorio.mine.activity.VideoAuthActivity
import com.dravorio.mine.adapter.AlbumAdapter
import com.dravorio.yootala.R
import com.dravorio.yonetwork.YOHttpManager
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import resource.AppContext
import router.ARouterHolder
import java.time.Duration
import com.facebook.drawee.backends.pipeline.Fresco
import image.pipeline.FrescoConfig
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.CopyOnWriteArrayList

/** The "me" tab's jobs reach the API host that the settings name: profile, feedback, switches, verification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MineJobsTest {
    private lateinit var server: HttpServer
    private val calls: MutableList<String> = CopyOnWriteArrayList()
    private val replies = HashMap<String, String>()

    @Before
    fun startHost() {
        AppContext.initApplication(RuntimeEnvironment.getApplication())
        if (!Fresco.hasBeenInitialized()) FrescoConfig.initialize(RuntimeEnvironment.getApplication())
        ARouterHolder.init(RuntimeEnvironment.getApplication())
        app.ui.ClickThrottle.lastClickTime = 0L // a click of an earlier test in this sandbox may lie later on the clock
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val form = URLDecoder.decode(exchange.requestBody.readBytes().toString(Charsets.UTF_8), "UTF-8")
            calls += "${exchange.requestMethod} ${exchange.requestURI.path} $form".trim()
            val body = """{"code":0,"msg":"ok","data":${replies[exchange.requestURI.path] ?: "{}"}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("yootala.api.host", "http://127.0.0.1:${server.address.port}")
        YOHttpManager.setBaseUrl(YOGlobalHttpConfig.getHostUrls(), "")
    }

    @After
    fun stopHost() {
        server.stop(0)
        System.clearProperty("yootala.api.host")
        com.dravorio.yobasecomponet.util.DataStoreUtils.clearSync() // the message settings keep the notification state under a hidden (empty) name, the one a logged-out user's teen mode is read by: later classes' say-hi and calls went to the me tab
    }

    /** J20: a photo added to the album after the avatar was changed on the same screen goes up as an album photo (it went up as the avatar). */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aPhotoAddedAfterTheAvatarGoesUpToTheAlbum() {
        val screen = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        idle { (screen.binding.rvAlbum.adapter as? AlbumAdapter)?.itemCount == 4 }
        val photo = File(screen.cacheDir, "photo.jpg").apply { writeBytes(ByteArray(8)) }
        screen.binding.ivAvatar.performClick()
        screen.onPictureSelected(photo.path, null) // the avatar picker's answer
        idle { calls.any { it.startsWith("POST /user/file/getToken") } }
        screen.binding.rvAlbum.findViewHolderForAdapterPosition(3)!!.itemView.performClick() // the tile that adds a photo
        idle { screen.supportFragmentManager.fragments.any { it is com.syrolio.discover.dialog.PictureSelectDialog } }
        val picked = com.luck.picture.lib.entity.LocalMedia().apply { path = photo.path; realPath = photo.path; width = 1; height = 1 }
        screen.supportFragmentManager.fragments.filterIsInstance<com.syrolio.discover.dialog.PictureSelectDialog>().single()
            .onActivityResult(188, android.app.Activity.RESULT_OK, com.luck.picture.lib.basic.PictureSelector.putIntentResult(arrayListOf(picked)))
        idle { calls.count { it.startsWith("POST /user/file/getToken") } == 2 }
        assertEquals(listOf("avatar", "album"), calls.filter { it.startsWith("POST /user/file/getToken") }.map { it.substringAfterLast("=") })
    }

    /** J20: a photo picked by a content address that the phone turns into no file closes the picker and sends nothing (the picker threw). */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aPhotoWithNoFileClosesThePickerAndSendsNothing() {
        val screen = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        idle { (screen.binding.rvAlbum.adapter as? AlbumAdapter)?.itemCount == 4 }
        screen.binding.rvAlbum.findViewHolderForAdapterPosition(3)!!.itemView.performClick() // the tile that adds a photo
        idle { screen.supportFragmentManager.fragments.any { it is com.syrolio.discover.dialog.PictureSelectDialog } }
        val picked = com.luck.picture.lib.entity.LocalMedia().apply { path = "content://media/external/images/media/9"; width = 1; height = 1 }
        screen.supportFragmentManager.fragments.filterIsInstance<com.syrolio.discover.dialog.PictureSelectDialog>().single()
            .onActivityResult(188, android.app.Activity.RESULT_OK, com.luck.picture.lib.basic.PictureSelector.putIntentResult(arrayListOf(picked)))
        idle { screen.supportFragmentManager.fragments.none { it is com.syrolio.discover.dialog.PictureSelectDialog } }
        assertFalse(calls.toString(), calls.any { it.startsWith("POST /user/file/getToken") })
    }

    /** J37: the feedback typed on its page is sent to the host, and the page closes; a tap on the untouched form sends nothing. */
    @Test
    fun feedbackTypedOnItsPageIsSentAndThePageCloses() {
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val submit = screen.findViewById<View>(R.id.btn_submit)
        idle() // the user taps once the page shows (the click throttle lets no tap through in its first 600 ms)
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) submit.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, 1f, 1f, 0)) // the user's touch
        idle()
        assertFalse(calls.toString(), calls.any { it.startsWith("POST /user/feed-back/add") } || screen.isFinishing)
        screen.findViewById<EditText>(R.id.mEtRemake).setText("app freezes")
        idle()
        submit.performClick()
        idle { screen.isFinishing }
        assertTrue(calls.toString(), calls.any { it.startsWith("POST /user/feed-back/add ") && "app freezes" in it })
    }

    /** J29: a message-settings switch, once the host's settings are in, sends its new state and keeps it. */
    @Test
    fun aMessageSettingsSwitchSendsItsNewState() {
        replies["/user/user/switchConfig"] = """{"systemPullWire":0,"interestPullWire":1}"""
        val screen = Robolectric.buildActivity(MsgSetupActivity::class.java).setup().get()
        val pull = screen.findViewById<android.widget.Switch>(R.id.mSwitchSystemPull)
        idle { pull.isEnabled }
        assertFalse(pull.isChecked)
        pull.performClick()
        idle { calls.any { it.startsWith("POST /user/user/switchConfigEdit") } && pull.isEnabled }
        assertTrue(calls.toString(), calls.single { it.startsWith("POST /user/user/switchConfigEdit") }.endsWith("=1") && pull.isChecked)
    }

    /** Lets a second of the program's clock pass; each step gives the request threads time too until [shown] holds (up to 10 s), without it every step (a test's last wait: what the screen asks after it is answered within the test, not in the next test's host). */
    private fun idle(shown: (() -> Boolean)? = null) {
        val end = System.currentTimeMillis() + 10_000
        var steps = 0
        while (steps++ < 50 || shown?.invoke() == false && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (shown?.invoke() != true) Thread.sleep(20)
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun profileScreenShowsTheAlbumAndSavesTheNameTypedInItsDialog() {
        replies["/user/user/center"] = """{"photos":[{"id":7,"type":0,"images":"http://127.0.0.1/p.jpg"}],"useTag":[{"id":"3","name":"music"}]}"""
        replies["/user/user/verifyInfo"] = """{"NICKNAME":"Ann"}""" // the name the screen shows once its first load (profile, then verify info) is answered
        val screen = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        idle { (screen.binding.rvAlbum.adapter as? AlbumAdapter)?.items?.size == 5 && screen.binding.mRvMyTag.adapter?.itemCount == 1 && screen.binding.etName.text.toString() == "Ann" } // a name typed before the verify info is in went back to the loaded one
        assertTrue(calls.toString(), calls.any { it.startsWith("GET /user/user/center") })
        val album = screen.binding.rvAlbum.adapter as AlbumAdapter
        // travel, life and video tiles first, then the photo, then the tile that adds one
        assertEquals(listOf(1, 2, 0), album.items.take(3).map { it.tagIndex })
        assertEquals(1, album.items[2].type)
        assertEquals("http://127.0.0.1/p.jpg", album.items[3].images)
        assertEquals(5, album.items.size)
        assertTrue(screen.binding.rvAlbum.getChildAt(4).findViewById<View>(R.id.mTvEmpty).let { it.isShown && it.background is android.graphics.drawable.BitmapDrawable }) // the tile that adds one shows its word art (it lay blank)
        val lastTile = screen.binding.rvAlbum.getChildAt(4) // every tile laid out, the last one on the phone's screen
        val at = IntArray(2).also { lastTile.getLocationOnScreen(it) }
        assertTrue("tile bottom ${at[1] + lastTile.height}", at[1] + lastTile.height <= screen.window.decorView.height)
        assertEquals(1, screen.binding.mRvMyTag.adapter!!.itemCount)
        assertFalse(screen.binding.mViewPb.progressBar.isIndeterminate) // the profile's progress shows as a bar
        assertTrue(screen.binding.etIntroduction.compoundDrawablesRelative[0] is android.graphics.drawable.BitmapDrawable) // the introduction's row shows art with its word (a blank row while none is given)

        screen.binding.etName.performClick()
        idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // the photo's delete and the name sheet's clear show art with their word (two blank 48 dp squares)
        assertTrue(screen.binding.rvAlbum.getChildAt(3).findViewById<android.widget.ImageView>(R.id.iv_delete_pic).drawable != null && dialog.findViewById<android.widget.ImageView>(R.id.mIvClean).drawable != null)
        dialog.findViewById<EditText>(R.id.mEtName).setText("Bea")
        dialog.findViewById<View>(R.id.mBtnSubmit).performClick()
        idle()
        idle { screen.binding.etName.text.toString() == "Bea" && calls.dropWhile { !it.startsWith("POST /user/user/edit ") }.any { it.startsWith("GET /user/user/info") } } // the name shows once the edit is answered (a loaded machine hands it on late), which asks for the profile again
        assertTrue(calls.toString(), calls.any { it.startsWith("POST /user/user/edit ") && "nickname=Bea" in it })
        assertEquals("Bea", screen.binding.etName.text.toString())
        assertFalse(dialog.isShowing)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun birthdayRowShowsTheBirthdayAndItsPickerKeepsIt() {
        val birthday = LocalDate.of(2001, 12, 17)
        replies["/user/user/info"] = "{\"id\":\"1\",\"birthday\":${birthday.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()}}"
        val screen = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        idle { screen.binding.tvBirthday.text.isNotEmpty() }
        assertEquals("2001-12-17 00:00", screen.binding.tvBirthday.text.toString())
        assertEquals(screen.binding.rlBirthday, screen.binding.tvBirthday.parent) // the value shows in its row
        val back = screen.findViewById<View>(R.id.fs_titlelayout_left_back_img)
        val title = screen.findViewById<View>(R.id.fs_titlelayout_content_tv)
        assertTrue(back.bottom > title.top && title.bottom > back.top) // the title bar is one row, back beside the title
        assertNotNull((back as android.widget.ImageView).drawable) // the back button shows its art (it was a blank 48 dp square)
        screen.binding.rlBirthday.performClick()
        idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.fs_btn_confirm).performClick()
        idle { calls.dropWhile { !it.startsWith("POST /user/user/edit ") }.any { it.startsWith("GET /user/user/info") } } // the edit answered: the screen asks for the profile again
        // the picker opened on the birthday shown (it read the text back as 1970-01-01 and saved that)
        assertTrue(calls.toString(), calls.any { it.startsWith("POST /user/user/edit ") && "birthday=2001-12-17" in it })
        back.performClick() // the second title bar's back closes the page too
        assertTrue(screen.isFinishing)
    }

    /** J25/J28: a price tapped before any verification shows the verification tip, its statuses and buttons on its own white (the placeholder had none: the statuses lay over the prices). */
    @Test
    fun aPriceTappedBeforeVerifyingShowsTheVerificationTipOnItsOwnWhite() {
        replies["/user/user/info"] = """{"id":"1"}"""
        val screen = Robolectric.buildActivity(ChargeSetupActivity::class.java).setup().get()
        idle()
        idle { ChargeSetupActivity::class.java.getDeclaredField("userInfo").apply { isAccessible = true }.get(screen) != null } // the tap below reads the user the page asked for
        // the charge rules' button shows its art with its word and opens the rules (a blank 48 dp square)
        val rules = screen.findViewById<android.widget.ImageView>(R.id.iv_fs_charge_tip)
        assertTrue(rules.drawable is android.graphics.drawable.BitmapDrawable)
        rules.performClick()
        assertEquals(com.dravorio.mine.activity.SmartConfirmActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
        // each price row, here and in a chat's settings, shows art with its word (three rows read only "mine_msg_price_smart": nothing told text, video and voice apart)
        val perUser = android.view.LayoutInflater.from(screen).inflate(R.layout.activity_chat_set, null)
        listOf(screen.window.decorView, perUser).forEach { page -> listOf(R.id.rl_text_price, R.id.rl_video_price, R.id.rl_voice_price).forEach { row ->
            assertTrue(screen.resources.getResourceEntryName(row), (page.findViewById<android.view.ViewGroup>(row).getChildAt(0) as android.widget.ImageView).drawable is android.graphics.drawable.BitmapDrawable)
        } }
        // the points' and the charge's next rows show art with their word (two blank 48 dp rows that open the tasks and the next page)
        listOf(R.id.fs_cl_integral_next, R.id.fs_sll_charge_next).forEach { row ->
            assertTrue((screen.findViewById<android.view.ViewGroup>(row).getChildAt(0) as android.widget.ImageView).drawable is android.graphics.drawable.BitmapDrawable)
        }
        screen.findViewById<View>(R.id.rl_text_price).performClick()
        idle { screen.supportFragmentManager.fragments.any { it is AuthTipDialog } }
        val tip = screen.supportFragmentManager.fragments.filterIsInstance<AuthTipDialog>().single().dialog!!
        assertEquals(screen.getString(R.string.confirm), tip.findViewById<TextView>(R.id.btn_confirm).text.toString())
        val status = tip.findViewById<TextView>(R.id.tvAuthNameStatus)
        assertEquals(screen.getString(R.string.mine_auth_tip_no), status.text.toString())
        assertEquals(Color.WHITE, ((status.parent.parent as View).background as ColorDrawable).color)
        // each status names its verification (four bare "mine_auth_tip_no" rows, nothing told them apart)
        mapOf(R.id.tvAuthNameStatus to R.string.mine_certified_name, R.id.tvAuthPersonStatus to R.string.mine_Real_person_Authentication,
            R.id.tvAuthVideoStatus to R.string.mine_auth_self_introduction, R.id.tvAuthRuleStatus to R.string.mine_auth_self_platform_rule).forEach { (row, name) ->
            assertEquals(screen.getString(name), ((tip.findViewById<View>(row).parent as android.view.ViewGroup).getChildAt(1) as TextView).text.toString())
        }
    }

    @Test
    fun avatarCompressStepAnswersEachPictureUnderThePickersKey() {
        // the picker waits for each picture under its path: a crop's file path, or the photo's content URI
        val screen = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        val crop = File(screen.cacheDir, "CROP_1.jpg")
        val photo = "content://media/external/images/media/3"
        val answered = ArrayList<String?>()
        screen.imageFileCompress.onStartCompress(screen, arrayListOf(Uri.fromFile(crop), Uri.parse(photo))) { key, _ -> answered += key }
        assertEquals(listOf(crop.path, photo), answered)
    }

    /** A picked picture whose path can't be resolved (its copy fails) uploads nothing and the profile stays (the null path threw on the main thread). */
    @Test
    fun aPickedPictureWhosePathCannotBeResolvedUploadsNothing() {
        val screen = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        val thrown = ArrayList<Throwable>()
        main.setUncaughtExceptionHandler { _, e -> thrown += e } // a coroutine's failure goes to its thread's handler
        try {
            com.dravorio.mine.activity.pictureSelectedWorkAsync(screen.lifecycleScope, null, "content://media/external/images/media/404", screen)
            shadowOf(Looper.getMainLooper()).idle()
        } finally { main.uncaughtExceptionHandler = handler }
        assertTrue("$thrown $calls", thrown.isEmpty() && calls.none { it.startsWith("POST /user/file/getToken") } && !screen.isFinishing)
    }

    /** J28: the person check asks the host for a certifyId, runs the face check on it and, passed, reports its bizId and closes. */
    @Test
    fun realPersonCheckRunsTheFaceCheckOnTheIssuedCertifyIdAndReportsItsBizIdWhenPassed() {
        replies["/user/user/avatarCertAuth"] = """{"certifyId":"c1","bizId":"b1"}"""
        val screen = Robolectric.buildActivity(PersonAuthActivity::class.java).setup().get()
        idle()
        screen.binding.btnPersonGo.performClick()
        idle { screen.isFinishing }
        assertTrue(calls.toString(), calls.any { it.startsWith("POST /user/user/avatarCertAuth") })
        assertTrue(calls.toString(), calls.any { it.startsWith("POST /user/user/avatarCert ") && it.endsWith("=b1") })
        assertTrue(screen.isFinishing)
    }

    @Test
    fun idCardUploadWantsBothSidesBeforeItSendsAnything() {
        val screen = Robolectric.buildActivity(UploadIdCardActivity::class.java).setup().get()
        assertNotNull(screen.findViewById<android.widget.ImageView>(R.id.fs_titlelayout_left_back_img).drawable) // a way back (the button was blank)
        idle { screen.binding.tvFsNextStep.text.isNotEmpty() } // the status the screen asked for is in (its tap reads it)
        screen.binding.tvFsNextStep.performClick()
        idle()
        assertEquals(listOf("GET /user/user/idCardAuthStatus"), calls)
    }

    /** J28: the portrait check shows its back art and its title dark on the page's white (white on white, no art). */
    @Test
    fun portraitCheckShowsItsWayBackAndItsTitle() {
        val screen = Robolectric.buildActivity(RealPortraitActivity::class.java).setup().get()
        assertNotNull(screen.findViewById<android.widget.ImageView>(R.id.fs_titlelayout_left_back_img).drawable)
        val title = screen.findViewById<TextView>(R.id.fs_titlelayout_content_tv)
        assertEquals(screen.getString(R.string.mine_Real_person_Authentication), title.text.toString())
        assertTrue(Color.luminance(title.currentTextColor) < 0.5f)
        assertTrue(screen.findViewById<View>(R.id.mSbChangeAvatar).background is android.graphics.drawable.BitmapDrawable) // the change-avatar button shows art with its word (a blank box)
    }

    @Test
    fun videoVerificationShowsTheFirstPromptTheHostGives() {
        replies["/user/user/videoAuthInfo"] = """{"authInfo":["Say your name","Wave"]}"""
        // not made visible: the record button's gradient colours are hidden strings (StringDecoder), so it can't be laid out
        val screen = Robolectric.buildActivity(VideoAuthActivity::class.java).create().start().resume().get()
        idle()
        idle { screen.binding.tvTipContent.text.isNotEmpty() }
        assertTrue(calls.toString(), calls.contains("GET /user/user/videoAuthInfo"))
        assertEquals("Say your name", screen.binding.tvTipContent.text.toString())
        // the retake and upload rows, the change-prompt and the settings links show art with their word (all four blank)
        assertTrue(listOf(screen.binding.llRestartLayout, screen.binding.llConfirmLayout).all { (it.getChildAt(0) as android.widget.ImageView).drawable != null } && listOf(screen.binding.tvChange, screen.binding.tvBtnSetting).all { it.compoundDrawablesRelative[0] != null })
    }
}
