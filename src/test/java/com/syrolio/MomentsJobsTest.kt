package com.syrolio

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.ui.ClickThrottle
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.dravorio.yobasecomponet.atom.AtomManager
import com.dravorio.yobasecomponet.atom.ResponseInterceptor
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syrolio.discover.activity.MomentsDetailYOActivity
import com.syrolio.discover.fragment.MomentsTabFragment
import image.pipeline.FrescoConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resource.AppContext
import router.ARouterHolder
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/** J19 against the API server stand-in: another user's moment, posted through the server as that user's phone would, shows on the phone's screen in the moments tab and on its detail page, where a like and comments show and a report is sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class MomentsJobsTest {
    private val api = ApiServer()
    private lateinit var base: String

    @Before
    fun host() {
        base = api.start(0)
        AtomManager.clearAccessToken() // the token the requests carry is kept for the process: an earlier test's stayed and named no account of this stand-in
        AppContext.initApplication(RuntimeEnvironment.getApplication())
        ClickThrottle.lastClickTime = 0L
        ARouterHolder.init(RuntimeEnvironment.getApplication())
        if (!Fresco.hasBeenInitialized()) FrescoConfig.initialize(RuntimeEnvironment.getApplication())
        System.setProperty("yootala.api.host", base.removeSuffix("/"))
        YOHttpManager.setBaseUrl(YOGlobalHttpConfig.getHostUrls(), "")
        YOHttpManager.setClientBuilder { it.addInterceptor(ResponseInterceptor()); null } // as the program's network component does: the account's token goes with each request
    }

    @After
    fun stop() {
        api.stop()
        YOUserManager.logout() // the user and its token leave with the test, as the log-in tests' do
        YOHttpManager.setClientBuilder { null }
        System.clearProperty("yootala.api.host")
    }

    /** A request as a phone sends it: form fields (a hidden name is ""), the account's token; gives the answer's data. */
    private fun send(path: String, fields: Map<String, String>, token: String = ""): JsonObject {
        val connection = URL(base + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        if (token.isNotEmpty()) connection.setRequestProperty("Authorization", "Bearer $token")
        connection.outputStream.use { out -> out.write(fields.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }.toByteArray()) }
        val answer = JsonParser.parseString(connection.inputStream.readBytes().decodeToString()).asJsonObject
        return answer.get("data")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    }

    /** A phone's log-in by SMS code: its account id and token. */
    private fun logIn(phone: String): Pair<String, String> {
        send("user/user/sendSmsCaptcha", mapOf("phone" to phone))
        val account = send("user/user/tryLogin", mapOf("username" to phone, "captcha" to api.store.lastSmsCode))
        return account.get("id").asString to account.get("token").asString
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    private fun box(view: View) = IntArray(2).also { view.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    /** Shown, with a size, wholly on the phone's screen. */
    private fun onScreen(view: View) = view.isShown && view.width > 0 && view.height > 0 &&
        android.graphics.Rect(0, 0, view.rootView.width, view.rootView.height).contains(box(view))

    /** Two views of a row side by side (their heights overlap, neither covers the other). */
    private fun sideBySide(row: View, a: Int, b: Int): Boolean {
        val (x, y) = listOf(a, b).map { box(row.findViewById(it)) }
        return x.top < y.bottom && y.top < x.bottom && (x.right <= y.left || y.right <= x.left)
    }

    @Test
    fun anotherUsersMomentShowsInTheTabAndItsDetailTakesALikeAndShowsItsComments() {
        val (author, authorToken) = logIn("13700000000")
        val moment = send("user/moment/add", mapOf("" to "Sunset at the pier"), authorToken).get("id").asString
        send("user/moment/info", mapOf("" to moment), authorToken)
        send("user/moment-comment/add", mapOf("" to "Lovely light"), authorToken)
        val (me, myToken) = logIn("13800000000")
        YOUserManager.saveUserInfo(UserInfoYOModel().apply { id = me; token = myToken })
        send("user/moment/add", mapOf("" to "My morning run"), myToken) // the user's own, as the release page sends it

        // the moments tab: the moment is a row on the screen, its author beside the avatar, its time and counts in one line
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MomentsTabFragment()).commitNow()
        idleUntil { host.findViewById<RecyclerView>(R.id.moments_moments_list_rv)?.childCount == 2 }
        val list = host.findViewById<RecyclerView>(R.id.moments_moments_list_rv)
        assertTrue(onScreen(host.findViewById(R.id.moments_message_fl)) && onScreen(host.findViewById(R.id.moments_add_release_iv))) // the notice and post buttons (they lay below the tab's pages)
        val row = list.getChildAt(1)
        assertEquals(author, row.findViewById<TextView>(R.id.moments_item_list_name_tv).text.toString())
        assertEquals("Sunset at the pier", row.findViewById<TextView>(R.id.extand_content_tv).text.toString())
        for (id in listOf(R.id.moments_item_list_name_tv, R.id.extand_content_tv, R.id.moments_item_list_time_tv, R.id.moments_item_list_like_tv, R.id.mTvComment)) {
            assertTrue(host.resources.getResourceEntryName(id), onScreen(row.findViewById(id)))
        }
        assertTrue(row.findViewById<TextView>(R.id.moments_item_list_time_tv).text.isNotEmpty())
        assertTrue(sideBySide(row, R.id.moments_item_list_avatar_iv, R.id.moments_item_list_name_tv) && sideBySide(row, R.id.moments_item_list_like_tv, R.id.mTvComment))
        assertEquals("1", row.findViewById<TextView>(R.id.mTvComment).text.toString())
        // a reward marks the row's reward button with the code's rewarded art (the button kept its plain art)
        api.store.credit(me, 20)
        val plain = row.findViewById<TextView>(R.id.moments_item_list_reward_tv).compoundDrawablesRelative[0].current
        tap(row.findViewById(R.id.moments_item_list_reward_tv))
        idleUntil { list.getChildAt(1)?.findViewById<TextView>(R.id.moments_item_list_reward_tv)?.let { it.isSelected && it.compoundDrawablesRelative[0].current !== plain } == true }

        // the user's own moment, the latest, first: its "more" button lies on the screen and its menu deletes it
        val mine = list.getChildAt(0)
        assertEquals("My morning run", mine.findViewById<TextView>(R.id.extand_content_tv).text.toString())
        assertEquals(View.GONE, mine.findViewById<View>(R.id.moments_item_list_say_hi_iv).visibility) // no greeting oneself (the stand-in refuses it, yet offered it)
        assertTrue(onScreen(mine.findViewById(R.id.moments_item_list_more_iv)))
        tap(mine.findViewById(R.id.moments_item_list_more_iv))
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as android.view.ViewGroup
        assertTrue((menu.background as? android.graphics.drawable.ColorDrawable)?.alpha == 255) // its words on a ground of their own (they lay bare over the row's say-hi)
        tap((0 until menu.childCount).map { menu.getChildAt(it) as TextView }.single { it.text == host.getString(R.string.fs_delete) })
        idleUntil { list.adapter?.itemCount == 1 && api.store.table("moments").size == 1 }

        // its detail: the moment, the comment count and the other user's comment with a worded reply button; a like counts up
        send("user/moment/info", mapOf("" to moment), myToken) // the page asks for the moment and its comments at once; the stand-in knows a comment list's moment (its id goes under a hidden name) by the one last opened
        val detail = Robolectric.buildActivity(MomentsDetailYOActivity::class.java, Intent().putExtra("", moment.toLong())).setup().get()
        val comments = detail.findViewById<RecyclerView>(R.id.mRvComment)
        idleUntil { comments.childCount == 1 }
        val comment = comments.getChildAt(0)
        assertEquals("Lovely light", comment.findViewById<TextView>(R.id.mTvSay).text.toString())
        assertTrue(onScreen(comment.findViewById(R.id.actionReply)) && sideBySide(comment, R.id.mTvSay, R.id.actionReply))
        assertEquals(detail.getString(R.string.msg_force_reply), (comment.findViewById<android.view.ViewGroup>(R.id.actionReply).getChildAt(0) as TextView).text.toString())
        assertTrue(detail.findViewById<TextView>(R.id.mTvCommentCount).text.toString().endsWith("1"))
        val bar = detail.findViewById<View>(R.id.mLlViewDo)
        assertTrue(onScreen(bar) && bar.findViewById<TextView>(R.id.mTvComment).hint.isNotEmpty())
        val shown = detail.findViewById<RecyclerView>(R.id.moments_moments_detail_rv)
        idleUntil { shown.adapter?.itemCount == 1 } // the moment comes with its own answer, apart from the comments'
        tap(bar.findViewById(R.id.moments_item_list_like_tv))
        idleUntil { shown.getChildAt(0)?.findViewById<TextView>(R.id.moments_item_list_like_tv)?.text.toString() == "1" }
        idleUntil { bar.findViewById<TextView>(R.id.moments_item_list_like_tv).text.toString() == "1" } // the bar's own like shows it too (it stayed blank, unliked)
        assertTrue(onScreen(shown.getChildAt(0).findViewById(R.id.extand_content_tv)))
        // the page's title heads it; the moment's name lies beside its avatar, its like beside its comment count, a comment's name beside its avatar (each lay in a column, the author last)
        assertEquals(0, detail.findViewById<View>(R.id.moments_moments_detail_tb).top)
        assertTrue(sideBySide(shown.getChildAt(0), R.id.moments_item_list_avatar_iv, R.id.moments_item_list_name_tv) && sideBySide(shown.getChildAt(0), R.id.moments_item_list_like_tv, R.id.mTvComment))
        assertTrue(sideBySide(comment, R.id.mIvAvatar, R.id.mTvUserName))

        // its report: more, report, a reason, then the sheet's worded submit (it was 0 wide with no words, under the reasons' empty bar)
        tap(detail.findViewById(R.id.fs_titlelayout_right_img))
        val more = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as android.view.ViewGroup
        tap((0 until more.childCount).map { more.getChildAt(it) as TextView }.single { it.text == detail.getString(R.string.detail_report) })
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        val reasons = sheet.findViewById<RecyclerView>(R.id.moments_report_type_rv)
        idleUntil { reasons.childCount == 3 }
        val submit = sheet.findViewById<TextView>(R.id.mBtnSubmit)
        assertEquals(detail.getString(R.string.confirm), submit.text.toString())
        assertTrue(onScreen(submit) && !submit.isEnabled && box(submit).top >= box(reasons).bottom)
        tap(reasons.getChildAt(1))
        tap(submit)
        idleUntil { api.store.table("complaints").size == 1 }

        // a moment of two pictures shows them side by side (they lay one below the other)
        val pictures = send("user/moment/add", mapOf("" to "${base}oss/a.png,${base}oss/b.png"), authorToken).get("id").asString
        val album = Robolectric.buildActivity(MomentsDetailYOActivity::class.java, Intent().putExtra("", pictures.toLong())).setup().get()
        val rows = album.findViewById<RecyclerView>(R.id.moments_moments_detail_rv)
        idleUntil { rows.childCount == 1 }
        assertTrue(sideBySide(rows.getChildAt(0), R.id.moments_item_multi_picture_one_iv, R.id.moments_item_multi_picture_two_iv))
        assertTrue(onScreen(rows.getChildAt(0).findViewById(R.id.moments_item_multi_picture_two_iv)))

        // the notice page names itself in dark words on its bar (it was empty); the other user's comment on the user's moment
        // is a notice with a worded reply button (0 wide: no word), which sends a reply to that comment
        val swim = send("user/moment/add", mapOf("" to "Evening swim"), myToken).get("id").asString
        send("user/moment/info", mapOf("" to swim), authorToken)
        send("user/moment-comment/add", mapOf("" to "Cold water?"), authorToken)
        // the tab's unread notice counts it (its string's placeholder was String.format's, which MessageFormat leaves as written)
        send("user/user/edit", mapOf("avatar" to "${base}oss/a.png"), authorToken)
        val feed = host.supportFragmentManager.fragments[0].childFragmentManager.fragments.filterIsInstance<com.syrolio.discover.fragment.NewMomentsFragment>().first()
        feed.stopMoments()
        idleUntil { feed.requireView().findViewById<TextView>(R.id.mTvMomentsMsg).text.toString() == "base_moments_msg_count 1" }
        val page = Robolectric.buildActivity(com.syrolio.discover.activity.MomentNoticeYOActivity::class.java).setup().get()
        val notices = page.findViewById<TextView>(R.id.fs_titlelayout_content_tv)
        assertTrue(notices.text.toString() == notices.context.getString(R.string.moments_notice) && notices.currentTextColor != android.graphics.Color.WHITE)
        assertTrue(onScreen(page.findViewById<View>(R.id.moments_title_tb).findViewById(R.id.fs_titlelayout_left_back_img))) // its back heads the page (it lay below the list)
        val noticeRows = page.findViewById<RecyclerView>(R.id.moments_notice_list_rv)
        idleUntil { noticeRows.childCount == 1 }
        assertTrue(sideBySide(noticeRows.getChildAt(0), R.id.moments_notice_item_avatar_iv, R.id.moments_notice_item_name_tv))
        val reply = noticeRows.getChildAt(0).findViewById<TextView>(R.id.mTvCommentRecover)
        assertTrue(reply.text.toString() == page.getString(R.string.msg_force_reply) && onScreen(reply))
        tap(reply)
        val input = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // its field and send button lie side by side at the screen's foot (they lay at its top, over the page's words)
        assertTrue(sideBySide(input, R.id.editText, R.id.send) && box(input.findViewById(R.id.editText)).top > input.height / 2 && onScreen(input.findViewById(R.id.send)))
        input.findViewById<TextView>(R.id.editText).text = "Warm enough"
        tap(input.findViewById(R.id.send))
        idleUntil { api.store.table("comments").count { it.get("parentId").asString != "0" } == 1 }
    }

    /** A reward notice's thanks sends its tip with the signed data and keeps the thanked flag on the phone (the flag took the signed data's place and was never kept). */
    @Test
    fun aRewardNoticesThanksSendsTheSignedTipAndKeepsTheFlagOnThePhone() {
        val (author, authorToken) = logIn("13700000000")
        val moment = send("user/moment/add", mapOf("" to "Sunset at the pier"), authorToken).get("id").asString
        val (fan, fanToken) = logIn("13800000000")
        api.store.credit(fan, 20)
        send("user/moment/donate", mapOf("" to moment), fanToken)
        YOUserManager.saveUserInfo(UserInfoYOModel().apply { id = author; token = authorToken })
        val sent = mutableListOf<com.netease.nimlib.sdk.msg.model.IMMessage>()
        val watch = com.netease.nimlib.sdk.Observer<com.netease.nimlib.sdk.msg.model.IMMessage> { sent += it }
        val observe = com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.msg.MsgServiceObserve::class.java)
        observe.observeMsgStatus(watch, true)
        val page = Robolectric.buildActivity(com.syrolio.discover.activity.MomentNoticeYOActivity::class.java).setup().get()
        val rows = page.findViewById<RecyclerView>(R.id.moments_notice_list_rv)
        idleUntil { rows.childCount == 1 }
        tap(rows.getChildAt(0).findViewById(R.id.txt_thanks))
        observe.observeMsgStatus(watch, false)
        assertEquals(mapOf("" to true), sent.single().localExtension)
        assertTrue(sent.single().remoteExtension.toString(), sent.single().remoteExtension[""] is String) // the hash, not the flag
    }

    /** A deleted moment's event, come while the moments tab is behind another screen, takes the first of its two moments off the list (the loop read on past the shortened list and threw). */
    @Test
    fun aDeletedMomentsEventTakesItOffTheTabsList() {
        val (me, myToken) = logIn("13800000000")
        YOUserManager.saveUserInfo(UserInfoYOModel().apply { id = me; token = myToken })
        send("user/moment/add", mapOf("" to "My morning run"), myToken)
        send("user/moment/add", mapOf("" to "Evening swim"), myToken)
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val host = screen.get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MomentsTabFragment()).commitNow()
        idleUntil { host.findViewById<RecyclerView>(R.id.moments_moments_list_rv)?.childCount == 2 }
        val list = host.supportFragmentManager.fragments[0].childFragmentManager.fragments.filterIsInstance<com.syrolio.discover.fragment.NewMomentsFragment>().first().momentsFragment!!.adapter!!
        val failures = mutableListOf<Throwable>()
        val watch = object { @org.greenrobot.eventbus.Subscribe fun on(e: org.greenrobot.eventbus.SubscriberExceptionEvent) { failures += e.throwable } }
        org.greenrobot.eventbus.EventBus.getDefault().register(watch)
        screen.pause() // another screen above it
        val (first, second) = list.items.map { it as com.syrolio.discover.http.bean.MomentsListEntity.ListEntity }
        org.greenrobot.eventbus.EventBus.getDefault().post(app.model.ChatStatus().apply { type = 2; timestamp = first.id })
        org.greenrobot.eventbus.EventBus.getDefault().unregister(watch)
        assertTrue(failures.toString(), failures.isEmpty())
        assertEquals(listOf(second), list.items)
    }

    /** A moment that carries an AI character shows its card as one row: the AI's avatar beside its name, its story under the name (the placeholder stacked empty bars, buttons and both avatars in a column). */
    @Test
    fun aMomentsAiCardLaysTheAvatarBesideTheNameAndStory() {
        val moment = com.google.gson.Gson().fromJson("""{"id":1,"content":"Meet Nova","ext":{"type":"ai","data":{"nickname":"Nova","story":"A quiet student"}}}""", com.syrolio.discover.http.bean.MomentsListEntity.ListEntity::class.java)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(host).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(host) }
        host.setContentView(list)
        list.adapter = com.syrolio.discover.adapter.MomentsListAdapter2().apply { setItems(arrayListOf(moment)) }
        idleUntil { list.childCount == 1 }
        val card = list.getChildAt(0).findViewById<View>(R.id.layout_user_ai) // the include names the card
        assertEquals("Nova", card.findViewById<TextView>(R.id.txt_nickname).text.toString())
        assertTrue(sideBySide(card, R.id.iv_avatar, R.id.txt_nickname) && sideBySide(card, R.id.iv_avatar, R.id.tv_ai_story))
        assertTrue(box(card.findViewById(R.id.tv_ai_story)).top >= box(card.findViewById(R.id.txt_nickname)).bottom)
        assertTrue(onScreen(card) && card.height < host.resources.displayMetrics.density * 100)
    }

    /** A moment's video seen again after a swipe to the next one holds one player (each visit stacked one more player and its view, none released). */
    @Test
    fun aMomentsVideoSeenAgainAfterASwipeHoldsOnePlayer() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val page = com.syrolio.discover.fragment.MediaLoadFragment.createWithVideo(true, com.dravorio.yologinbase.bean.VideoInfoBean())
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        for (shown in listOf(true, false, true)) page.userVisibleHint = shown // the media pager's hints: shown, swiped away, back
        assertEquals(1, page.requireView().findViewById<android.view.ViewGroup>(R.id.media_browser_video_fl).childCount)
        screen.pause().stop().destroy()
    }

    /** The release page heads with its title bar and send button, the text field below it, the picture and video buttons side by side on the screen (all lay in one column, the title below the text). */
    @Test
    fun releasePageLaysItsTitleTextAndMediaButtonsOnThePhoneScreen() {
        val screen = Robolectric.buildActivity(com.syrolio.discover.activity.MomentsReleaseYOActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(0, screen.findViewById<View>(R.id.moments_release_title_tb).top)
        assertTrue(box(screen.findViewById(R.id.moments_release_text_et)).top >= box(screen.findViewById(R.id.moments_release_title_tb)).bottom)
        for (id in listOf(R.id.fs_titlelayout_right_img, R.id.moments_release_text_et, R.id.mIvImgUpload, R.id.mIvVideoUpload)) {
            assertTrue(screen.resources.getResourceEntryName(id), onScreen(screen.findViewById(id)))
        }
        assertTrue(sideBySide(screen.window.decorView, R.id.mIvImgUpload, R.id.mIvVideoUpload))
    }
}
