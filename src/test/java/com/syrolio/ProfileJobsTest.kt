package com.syrolio

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callaro.fsnetwork.YOGlobalHttpConfig
import app.ui.ClickThrottle
import com.dravorio.mine.activity.CreatPersonActivity
import com.dravorio.mine.activity.CreationsListActivity
import com.dravorio.mine.activity.EditTagActivity
import com.dravorio.mine.activity.TimbreEditActivity
import com.dravorio.mine.adapter.VoiceLibAdapter
import com.dravorio.call.minimax.FastAudioPlayer
import com.dravorio.mine.dialog.CreatAuthTipDialog
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.dravorio.yonetwork.YOHttpManager
import com.facebook.drawee.backends.pipeline.Fresco
import image.pipeline.FrescoConfig
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.common.FsCommonDialogFragment
import com.sun.net.httpserver.HttpServer
import com.syrolio.discover.activity.MomentsAllTopicYOActivity
import com.syrolio.discover.activity.MomentsTopicDetailYOActivity
import com.syrolio.discover.http.bean.MomentsListEntity
import com.syrolio.user.activity.UserInfoDetailYOActivity2
import com.syrolio.user.activity.ai.AiUserDetailYOActivity
import com.syrolio.user.adapter.UserDynamiPicListAdapter
import com.syrolio.user.adapter.UserDynamiPicListAdapter2
import com.syrolio.user.adapter.YOReportUserTypeAdapter
import com.syrolio.user.bean.ReportUserTypeBean
import com.syrolio.user.dialog.ChatRemakeEditDialog
import com.syrolio.user.view.GridSpacingItemOnlyHDecoration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import resource.AppContext
import router.ARouterHolder
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** Profile and moment screens against a local API host: another user's profile (follow, say hi, a remark name), an AI character's and its voice editor, the topics. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileJobsTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val asked: MutableList<String> = CopyOnWriteArrayList()
    private val replies = hashMapOf(
        "/user/user/info" to """{"nickname":"Mira","age":24,"gender":2,"canFollow":true,"isFollowed":false,"uId":"1007"}""",
        "/im/im/chatGreet" to "\"sent\"",
        "/user/user/userAlias" to "null",
        "/im/ai/list" to """{"list":[{"id":"a5","nickname":"Lumi","status":1,"online":0}],"hasNext":false}""",
        "/im/ai/common" to """{"creatableCount":5}""",
        "/im/ai/info" to """{"id":"a9","nickname":"Nova","user":{"id":"u3"}}""",
        "/im/ai/voiceLib" to """{"FEMALE":[{"label":"soft","value":{"voiceId":"F1"}},{"label":"bright","value":{"voiceId":"F2"}}],"MALE":[]}""",
        "/im/ai/audition" to """{"url":""}""",
        "/user/moment-topic/list" to """{"list":[{"id":1,"name":"daily"}],"hasNext":false}""",
    )

    @Before
    fun host() {
        AppContext.initApplication(RuntimeEnvironment.getApplication())
        // the store outlives a class in its sandbox: a Boolean an earlier class kept under a hidden (empty) name reads as the logged-out user's teen mode, which sends say-hi and call to the me tab
        com.dravorio.yobasecomponet.util.DataStoreUtils.clearSync()
        ClickThrottle.lastClickTime = 0L
        ARouterHolder.init(RuntimeEnvironment.getApplication())
        if (!Fresco.hasBeenInitialized()) FrescoConfig.initialize(RuntimeEnvironment.getApplication())
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            asked += "${exchange.requestMethod} $path ${exchange.requestBody.readBytes().decodeToString()}".trim()
            val body = """{"code":0,"msg":"ok","data":${replies[path] ?: "{}"}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("yootala.api.host", "http://127.0.0.1:${server.address.port}")
        YOHttpManager.setBaseUrl(YOGlobalHttpConfig.getHostUrls(), "")
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("yootala.api.host")
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue("requests seen: $asked", done())
    }

    /** A tap as the user makes it: the screen's click throttle lets one through a while after the last. */
    private fun tap(view: android.view.View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    private fun asked(prefix: String) = asked.any { it.startsWith(prefix) }

    /** On a phone's screen the title's "more", follow and the bottom buttons lie on the screen (they lay below its edge, the "more" outside its bar), each button holding its label (the chat button lay blank between say-hi and call). */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun anotherUsersProfileShowsThenFollowIsSentAndShown() {
        val screen = Robolectric.buildActivity(UserInfoDetailYOActivity2::class.java, Intent().putExtra("", "u7")).setup().get()
        val name = screen.findViewById<TextView>(R.id.mTvName)
        idleUntil { name.text.toString() == "Mira" }
        assertTrue(asked.toString(), asked("GET /user/user/info"))
        for (id in listOf(R.id.fs_titlelayout_right_img, R.id.mTvFollow, R.id.ll_left_btn, R.id.ll_left_chat_btn, R.id.ll_right_btn)) {
            assertTrue(screen.resources.getResourceEntryName(id), onScreen(screen.findViewById(id)))
        }
        assertNotNull("the chat button shows its art", screen.findViewById<TextView>(R.id.tv_left_chat_text).compoundDrawablesRelative[0])
        assertEquals(screen.findViewById<android.view.View>(R.id.ll_left_btn), screen.findViewById<TextView>(R.id.tv_left_text).parent)
        val more = screen.findViewById<android.view.View>(R.id.fs_titlelayout_right_img)
        assertTrue("more ends at ${more.bottom}", more.bottom <= screen.findViewById<android.view.View>(R.id.titlecontainer).height)
        // the age keeps apart from the name (a name "100004" and age "25" read "10000425")
        assertTrue(screen.findViewById<android.view.View>(R.id.mTvUserAgeWoman).left > screen.findViewById<android.view.View>(R.id.mTvName).right)
        // J20: the page's own-profile buttons (edit info, visitors, create) and its creations row show art with their word (blank boxes, shown on one's own profile)
        assertTrue(listOf(R.id.mTvEditInfo, R.id.mTvGoVistor, R.id.mTvToCreate).all { screen.findViewById<TextView>(it).compoundDrawablesRelative[0] != null } && screen.findViewById<android.widget.ImageView>(R.id.iv_creat_arrow).drawable != null)

        val follow = screen.findViewById<TextView>(R.id.mTvFollow)
        tap(follow)
        idleUntil { asked("POST /user/follow/collect") }
        idleUntil { follow.text == screen.getText(R.string.ai_followed) }
    }

    @Test
    fun sayHiFromTheProfileSendsTheGreetingAndTellsTheUser() {
        val screen = Robolectric.buildActivity(UserInfoDetailYOActivity2::class.java, Intent().putExtra("", "u7")).setup().get()
        idleUntil { screen.findViewById<TextView>(R.id.mTvName).text.toString() == "Mira" }
        tap(screen.findViewById(R.id.ll_left_btn))
        idleUntil { asked("POST /im/im/chatGreet") }
        val said = screen.getString(R.string.say_hi_success)
        idleUntil { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text == said }
    }

    /** J17/J14: the profile's call button shows its art (an empty text: nothing showed where it lay), and a tap asks the host for a voice call with this user. */
    @Test
    fun theProfilesCallButtonShowsItsArtAndATapAsksForACall() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val page = Robolectric.buildActivity(UserInfoDetailYOActivity2::class.java, Intent().putExtra("", "u7")).setup()
        val screen = page.get()
        idleUntil { screen.findViewById<TextView>(R.id.mTvName).text.toString() == "Mira" }
        assertNotNull(screen.findViewById<TextView>(R.id.tv_right_text).compoundDrawablesRelative[0])
        tap(screen.findViewById(R.id.ll_right_btn))
        idleUntil { asked("POST /im/media/call") }
        page.pause().stop().destroy() // its event-bus subscription leaves with it
    }

    @Test
    fun reportInTheProfileMenuAsksTheRouterForTheReportPage() {
        val screen = Robolectric.buildActivity(UserInfoDetailYOActivity2::class.java, Intent().putExtra("", "u7")).setup().get()
        idleUntil { screen.findViewById<TextView>(R.id.mTvName).text.toString() == "Mira" }
        tap(screen.findViewById(R.id.fs_titlelayout_right_img))
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("menu ${menu.width} wide", menu.width in 1 until screen.window.decorView.width / 2) // beside "more", not the screen's width
        assertNotEquals("the menu's words lie on a ground of its own, apart from the page's white", android.graphics.Color.WHITE, (menu.background as android.graphics.drawable.ColorDrawable).color)
        tap(menu.findViewById(R.id.mTvReport))
        // the report page's route path is hidden, so the router refuses it (the menu only closed before)
        val thrown = ArrayList<Throwable>()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> thrown += e } // a coroutine's failure goes to its thread's handler
        try { shadowOf(Looper.getMainLooper()).idle() } finally { main.uncaughtExceptionHandler = handler }
        assertTrue("$thrown", thrown.any { "Parameter is invalid" in it.message.orEmpty() })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun blockInTheProfileMenuAsksFirstInADialogThatHeadsWithItsTitleThenBlocks() {
        val screen = Robolectric.buildActivity(UserInfoDetailYOActivity2::class.java, Intent().putExtra("", "u7")).setup().get()
        idleUntil { screen.findViewById<TextView>(R.id.mTvName).text.toString() == "Mira" }
        tap(screen.findViewById(R.id.fs_titlelayout_right_img))
        tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.mTvBlock))
        idleUntil { screen.supportFragmentManager.fragments.any { it is FsCommonDialogFragment && it.view?.isAttachedToWindow == true } }
        val dialog = screen.supportFragmentManager.fragments.first { it is FsCommonDialogFragment }.requireView()
        val top = { id: Int -> IntArray(2).also { dialog.findViewById<android.view.View>(id).getLocationInWindow(it) }[1] }
        // the title first, then the question, then cancel and confirm in one row (the title lay last, below the buttons)
        assertTrue(top(R.id.tipTitle) < top(R.id.tipContent) && top(R.id.tipContent) < top(R.id.tipSure) && sideBySide(dialog, R.id.tipCancel, R.id.tipSure))
        tap(dialog.findViewById(R.id.tipSure))
        idleUntil { asked("POST /user/follow/block") }
    }

    @Test
    fun aRemarkNameSavedForTheUserShowsOnTheirOpenProfile() {
        val screen = Robolectric.buildActivity(UserInfoDetailYOActivity2::class.java, Intent().putExtra("", "u7")).setup().get()
        val name = screen.findViewById<TextView>(R.id.mTvName)
        idleUntil { name.text.toString() == "Mira" }
        val remark = ChatRemakeEditDialog(screen, screen, "u7", null, "Mira")
        assertNotNull("the remark's words lie on its own white, not on the page", remark.contentView.background)
        remark.submitRemark("Lily")
        idleUntil { asked("POST /user/user/userAlias") }
        idleUntil { name.text.toString() == "Lily" }
    }

    /** Each voice is a row (its add button beside its name; the rows stood 230 dp tall, in a column); the picked voice list's tab stands on its own ground; the pitch and speed sliders show once a voice is chosen (they showed before, below the screen). */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aiVoiceEditorListsTheVoiceLibraryAndAsksASampleOfTheChosenVoice() {
        val screen = Robolectric.buildActivity(TimbreEditActivity::class.java).setup().get()
        val library = screen.findViewById<RecyclerView>(R.id.rv_voice_lib)
        idleUntil { library.adapter?.itemCount == 2 && library.childCount > 0 }
        assertTrue(sideBySide(library.getChildAt(0), R.id.tv_label, R.id.tv_add))
        assertTrue(!screen.findViewById<android.view.View>(R.id.sb_speed).isShown)
        tap(library.getChildAt(0).findViewById(R.id.tv_add))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(onScreen(screen.findViewById(R.id.sb_speed)))
        tap(screen.findViewById(R.id.btn_submit))
        idleUntil { asked.any { it.startsWith("POST /im/ai/audition") && it.contains("F1") } }
        // the picked voice list (female, then male) stands on its own ground (the two tabs looked alike)
        val ground = { id: Int -> (screen.findViewById<android.view.View>(id).background?.current as? android.graphics.drawable.GradientDrawable)?.color?.defaultColor }
        tap(screen.findViewById(R.id.rl_man))
        assertTrue(screen.findViewById<android.view.View>(R.id.rl_man).isSelected && ground(R.id.rl_man) != null && ground(R.id.rl_man) != ground(R.id.rl_girl))
    }

    /** A voice library with a single female voice lists it (the editor read a second one and threw). */
    @Test
    fun aiVoiceEditorListsALibraryOfOneFemaleVoice() {
        replies["/im/ai/voiceLib"] = """{"FEMALE":[{"label":"soft","value":{"voiceId":"F1"}}],"MALE":[]}"""
        val screen = Robolectric.buildActivity(TimbreEditActivity::class.java).setup().get()
        val library = screen.findViewById<RecyclerView>(R.id.rv_voice_lib)
        idleUntil { library.adapter?.itemCount == 1 }
    }

    /** A voice that starts after the voice editor closed leaves its closed list alone (the list stayed the player's listener for good and took the voice as its own). */
    @Test
    fun aVoiceStartedAfterTheVoiceEditorClosedLeavesItsClosedListAlone() {
        val editor = Robolectric.buildActivity(TimbreEditActivity::class.java).setup()
        val library = editor.get().findViewById<RecyclerView>(R.id.rv_voice_lib)
        idleUntil { library.adapter?.itemCount == 2 && library.childCount > 0 }
        tap(library.getChildAt(0).findViewById(R.id.ll_play)) // the voice has no sample: it waits to play
        editor.pause().stop().destroy()
        FastAudioPlayer.startMedia() // another screen's voice starts
        assertEquals(-1, (library.adapter as VoiceLibAdapter).playingPosition)
    }

    /** Whether two views of a row lie side by side (their heights overlap), not one below the other. */
    private fun sideBySide(row: android.view.View, a: Int, b: Int): Boolean {
        val (x, y) = listOf(a, b).map { id -> row.findViewById<android.view.View>(id).let { v -> IntArray(2).also { v.getLocationInWindow(it) }[1].let { it until it + v.height } } }
        return y.first in x || x.first in y
    }

    @Test
    fun allTopicsListsTheHostsTopicsAndATapOpensTheTopic() {
        val screen = Robolectric.buildActivity(MomentsAllTopicYOActivity::class.java).setup().get()
        // its title bar shows the back art (a blank 48 dp square)
        assertNotNull(screen.findViewById<android.widget.ImageView>(R.id.fs_titlelayout_left_back_img).drawable)
        val list = screen.findViewById<RecyclerView>(R.id.fm_all_topic_content_rv)
        idleUntil { list.childCount == 1 }
        tap(list.getChildAt(0))
        assertEquals(MomentsTopicDetailYOActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
    }

    /** Whether a view is shown and lies wholly on the phone's screen. */
    private fun onScreen(view: android.view.View): Boolean {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return view.isShown && view.width > 0 && view.height > 0 && at[1] >= 0 && at[1] + view.height <= view.rootView.height
    }

    /** J18 on a phone's screen: the character's details get the room under the title, the talk button holds its label, the voice player its play icon. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aiCharacterProfileLaysItsDetailsAndTalkButtonOnThePhoneScreen() {
        val screen = Robolectric.buildActivity(AiUserDetailYOActivity::class.java, Intent().putExtra("", "a9")).setup().get()
        idleUntil { screen.findViewById<TextView>(R.id.mTvAiName)?.text?.toString() == "Nova" }
        val talk = screen.findViewById<android.view.View>(R.id.mLlTalk)
        assertTrue(onScreen(talk))
        assertEquals(talk, screen.findViewById<TextView>(R.id.mTvTalk).parent)
        // the voice's play icon shows inside the player bar that plays it (it lay above, without art until played)
        val play = screen.findViewById<android.widget.ImageView>(R.id.iv_voice_play)
        assertTrue(play.parent == screen.findViewById<android.view.View>(R.id.mLlAudioPlayer) && play.drawable != null)
    }

    /** J18 on a phone's screen: the persona form scrolls under the title, its avatar first and the submit button kept on the screen (all lay below its edge); the voice button holds its word (it had no width), the birthday, identity and relation rows and the tags' refresh theirs (blank). */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aiPersonaFormLaysItsAvatarAndSubmitOnThePhoneScreen() {
        val screen = Robolectric.buildActivity(CreatPersonActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        for (id in listOf(R.id.iv_avatar, R.id.et_ai_nickname, R.id.tv_edit_voice, R.id.btn_submit)) {
            assertTrue(screen.resources.getResourceEntryName(id), onScreen(screen.findViewById(id)))
        }
        // the birthday, identity and relation rows and the tags' refresh show their word art (four blank rows and buttons that open pickers or reload the tags)
        assertTrue(listOf(R.id.iv_birthday_arrow, R.id.iv_tag_refresh).all { screen.findViewById<android.widget.ImageView>(it).drawable != null })
        assertTrue(listOf(R.id.tv_identity, R.id.tv_relation).all { screen.findViewById<TextView>(it).compoundDrawablesRelative[0] != null })
    }

    /** A voice that starts after the persona form closed leaves the closed form alone (each form stayed the player's listener for good and set its dead play button). */
    @Test
    fun aVoiceStartedAfterThePersonaFormClosedLeavesTheClosedFormAlone() {
        val form = Robolectric.buildActivity(CreatPersonActivity::class.java).setup()
        val play = form.get().findViewById<android.widget.ImageView>(R.id.iv_voice_play)
        val icon = play.drawable
        form.pause().stop().destroy()
        FastAudioPlayer.startMedia() // another screen's voice starts
        assertSame(icon, play.drawable)
    }

    /** J18/J20 on a phone's screen: my creations keep their count under the list (the list pushed it below the screen), each a row with its name beside its avatar and its buttons side by side (the list had no layout manager, so none showed; a row's views stood in a column); the tag page its save button (it had no width); the create button's tip for a user not verified lays its buttons on its own white. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun creationsCountAndTagSaveLieOnThePhoneScreen() {
        val creations = Robolectric.buildActivity(CreationsListActivity::class.java).setup().get()
        val tags = Robolectric.buildActivity(EditTagActivity::class.java).setup().get()
        val list = creations.findViewById<RecyclerView>(R.id.rv_creation_list)
        idleUntil { list.findViewById<android.view.View>(R.id.tv_name) != null }
        assertTrue(sideBySide(list.getChildAt(0), R.id.iv_avatar, R.id.tv_name) && sideBySide(list.getChildAt(0), R.id.tv_online, R.id.tv_edit))
        assertTrue(onScreen(creations.findViewById(R.id.tv_can_creation_num)))
        assertTrue(onScreen(tags.findViewById(R.id.btn_save)))
        // the create button asks how many are left; a user not verified gets the tip: close, continue and verify with their art on its own white (three blank views lay over the page)
        AppStateYOComponent.currentActivity = creations
        tap(creations.findViewById(R.id.fs_titlelayout_right_img))
        idleUntil { creations.supportFragmentManager.fragments.any { it is CreatAuthTipDialog } }
        val tip = creations.supportFragmentManager.fragments.filterIsInstance<CreatAuthTipDialog>().single().contentLayout.getChildAt(0)
        assertNotNull(tip.background)
        assertTrue(listOf(R.id.mIVClose, R.id.mTvContinue, R.id.mTvGoCertify).all { tip.findViewById<android.widget.ImageView>(it).drawable != null })
    }

    /** Back on my creations after a creation's tags were taken off, its row shows none (the row kept the tags it showed before). */
    @Test
    fun aCreationWhoseTagsWereTakenOffShowsNoneWhenTheListReloads() {
        replies["/im/ai/list"] = """{"list":[{"id":"a5","nickname":"Lumi","status":1,"online":0,"aiTags":[{"name":"calm"}]}],"hasNext":false}"""
        val creations = Robolectric.buildActivity(CreationsListActivity::class.java).setup()
        val list = creations.get().findViewById<RecyclerView>(R.id.rv_creation_list)
        idleUntil { list.findViewById<RecyclerView>(R.id.rv_ai_tag)?.adapter?.itemCount == 1 }
        replies["/im/ai/list"] = """{"list":[{"id":"a5","nickname":"Luma","status":1,"online":0}],"hasNext":false}"""
        creations.pause().resume() // back from editing it: the list loads again
        idleUntil { list.findViewById<TextView>(R.id.tv_name)?.text.toString() == "Luma" }
        assertEquals(0, list.findViewById<RecyclerView>(R.id.rv_ai_tag).adapter!!.itemCount)
    }

    /** J19 on a phone's screen: the topic page's back button shows its arrow (it had no art until the bar folded), lies on the screen (it lay below the list) and closes the page. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun topicPageBackButtonLiesOnThePhoneScreenAndClosesThePage() {
        val screen = Robolectric.buildActivity(MomentsTopicDetailYOActivity::class.java).setup().get()
        val back = screen.findViewById<android.widget.ImageView>(R.id.topic_detail_back_iv)
        assertTrue(onScreen(back) && back.drawable != null)
        tap(back)
        assertTrue(screen.isFinishing)
    }

    /** Find 82: the report-type list lays its rows out (binding a row told the list its data changed while it laid out, and the list threw). */
    @Test
    fun reportTypeListLaysOutItsRows() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }
        list.adapter = YOReportUserTypeAdapter().apply { types = mutableListOf(ReportUserTypeBean().apply { name = "spam" }, ReportUserTypeBean().apply { name = "abuse" }) }
        host.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("spam", "abuse"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.fs_item_report_user_type_cb).text.toString() })
    }

    /** Find 84: a grid of 3 columns 30 px apart, with the columns-only spacing, gives each column its share of the gaps (its column count could not be set: it divided by 0 and threw). */
    @Test
    fun gridWithColumnsOnlySpacingGivesEachColumnItsShareOfTheGaps() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val grid = RecyclerView(host).apply { layoutManager = GridLayoutManager(host, 3) }
        grid.addItemDecoration(GridSpacingItemOnlyHDecoration().apply { spanCount = 3; spacing = 30 })
        grid.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(host).apply { minimumHeight = 40 }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 3
        }
        host.setContentView(grid)
        shadowOf(Looper.getMainLooper()).idle()
        val cells = (0 until grid.childCount).map { grid.getChildAt(it) }
        assertEquals(listOf(0 to 20, 10 to 10, 20 to 0), cells.map { grid.layoutManager!!.getLeftDecorationWidth(it) to grid.layoutManager!!.getRightDecorationWidth(it) })
    }

    /** Find 83: the AI's name for me, typed, is saved once though the screen lays out again before the host answers (each layout pass sent one more save). */
    @Test
    fun aiNameForMeIsSavedOnceWhileTheScreenLaysOutAgain() {
        replies["/im/ai/info"] = """{"id":"a9","nickname":"Nova","callYou":"friend","user":{"id":"u3"}}"""
        val screen = Robolectric.buildActivity(AiUserDetailYOActivity::class.java, Intent().putExtra("", "a9")).setup().get()
        idleUntil { screen.findViewById<TextView>(R.id.mTvAiName)?.text?.toString() == "Nova" }
        screen.findViewById<EditText>(R.id.mEtNamedMe).setText("Kai")
        repeat(3) { screen.window.decorView.viewTreeObserver.dispatchOnGlobalLayout() } // three layout passes, before any answer can come
        val saved = screen.getString(R.string.save_successfully)
        idleUntil { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text == saved }
        assertEquals(asked.toString(), 1, asked.count { it.startsWith("POST /im/ai/saveCallYou") })
    }

    /** The name for me taken as saved is the one sent: typed on after done was pressed, before the host answered, the newer name is sent too (the answer took the field's newer words as saved, so they were never sent). */
    @Test
    fun aiNameForMeTypedOnWhileItIsSavedIsSavedToo() {
        replies["/im/ai/info"] = """{"id":"a9","nickname":"Nova","callYou":"friend","user":{"id":"u3"}}"""
        val screen = Robolectric.buildActivity(AiUserDetailYOActivity::class.java, Intent().putExtra("", "a9")).setup().get()
        idleUntil { screen.findViewById<TextView>(R.id.mTvAiName)?.text?.toString() == "Nova" }
        val field = screen.findViewById<EditText>(R.id.mEtNamedMe)
        field.setText("Kai")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        field.setText("Kaito")
        val saved = screen.getString(R.string.save_successfully)
        idleUntil { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text == saved }
        screen.window.decorView.requestLayout()
        idleUntil { "POST /im/ai/saveCallYou =Kaito" in asked }
    }

    /** Find 81: a moments row that showed a video, bound again to a photo or to a moment without media, shows no play icon (the icon stayed), in both profile pages' lists. */
    @Test
    fun aMomentsRowBoundAgainFromAVideoToAPhotoShowsNoPlayIcon() {
        val context = RuntimeEnvironment.getApplication()
        val moments = com.google.gson.Gson().fromJson("""[{"videos":{"videoCover":"v.jpg"}},{"images":"p.jpg"},{}]""", Array<MomentsListEntity.ListEntity>::class.java).toCollection(ArrayList())
        for (adapter in listOf(UserDynamiPicListAdapter(context), UserDynamiPicListAdapter2(context))) {
            adapter.setItems(moments)
            val row = adapter.onCreateViewHolder(FrameLayout(context), 0)
            for (position in 1..2) {
                adapter.onBindViewHolder(row, 0)
                adapter.onBindViewHolder(row, position)
                assertEquals("${adapter.javaClass.simpleName} row $position", View.GONE, row.itemView.findViewById<View>(R.id.mIvVideoIcon).visibility)
            }
        }
    }
}
