package com.dravorio.message

import android.app.Application
import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.ClickThrottle
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.dravorio.message.activity.IntimacyActivity
import com.dravorio.message.adapter.MessageYOAdapter
import com.dravorio.message.fragment.ChatP2PFragment
import com.dravorio.message.panel.MsgListLoader
import com.dravorio.message.panel.MsgYOPanel
import com.dravorio.message.helper.MsgHelper
import com.dravorio.message.helper.NimMessageHelper
import com.dravorio.message.viewholder.chatim.MsgTextViewHolder
import com.dravorio.message.viewholder.chatim.MsgTipsViewHolder
import app.chat2.ChatMessageHelper
import app.chat2.RevokeTipText
import com.dravorio.yoim.attachment.UserInfoAttachment
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.youicomponet.componet.AppInitYOComponent
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.sun.net.httpserver.HttpServer
import crypto.StringDecoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import resource.AppContext
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Collections

/** The one-to-one chat screen (what is typed and sent reaches the IM service; incoming and revoked messages; the peer's profile card above the whole history) and the intimacy page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatScreenTest {
    private val peer = "peer-" + System.nanoTime()
    private lateinit var server: HttpServer
    private var chat: ActivityController<FragmentActivity>? = null
    private val paths: MutableList<String> = Collections.synchronizedList(ArrayList())
    private var peerInfo = "null"
    private val center = """{"intimacy":{"intimacy":120,"level":3,"toUser":{"name":"Ann","avatar":"file:///ann.png"},"user":{"avatar":"file:///me.png"},
        "rules":[{"level":1,"intimacy":10,"label":"Acquainted"},{"level":2,"intimacy":50,"label":"Friends"}]},
        "riskText":{"text":"Be careful with money","highlight":["money"]},"speedReply":[{"content":"Hello"}]}"""

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            paths += exchange.requestURI.path
            val data = when (exchange.requestURI.path) { "/im/im/center" -> center; "/user/user/info" -> peerInfo; "/im/ai/fastReply" -> """[{"text":"Shall we talk?"}]"""; else -> "null" }
            val body = """{"code":0,"msg":"ok","data":$data}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("yootala.api.host", "http://127.0.0.1:${server.address.port}")
        YOHttpManager.setBaseUrl(YOGlobalHttpConfig.getHostUrls(), "")
        AppContext.initApplication(RuntimeEnvironment.getApplication())
        AppInitYOComponent.onCreate(RuntimeEnvironment.getApplication())
        logIn("me")
    }

    private fun logIn(account: String) = NimIMYOManager.loginNim(LoginInfo(account, "token"), object : RequestCallback<LoginInfo> {
        override fun onSuccess(result: LoginInfo) {}
        override fun onFailed(code: Int) {}
        override fun onException(exception: Throwable?) {}
    })

    @After
    fun tearDown() {
        chat?.pause()?.stop() // the chat goes to the background with its test: left on screen, it went on observing the process's profile (a later class's stand-in got its coin-info refreshes)
        server.stop(0)
        System.clearProperty("yootala.api.host")
    }

    /**
     * Runs the main thread's tasks one by one (a spinner keeps posting frames) until [done]. The bound is generous:
     * on a loaded machine one task (a first layout) can take seconds, and a wait that gave up early left the chat
     * half open (its first page not yet listed) for the steps after it.
     */
    private fun runUntil(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 120_000
        while (!done() && System.currentTimeMillis() < end) {
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        }
        assertTrue("not done within 120 s", done())
    }

    private fun openChat(with: String = peer): Pair<FragmentActivity, ChatP2PFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { chat = it }.get()
        // the chat host hands the session over under the key the screen reads
        val fragment = ChatP2PFragment().apply { arguments = Bundle().apply { putString(StringDecoder.decode("", ""), with) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        runUntil { fragment.loading?.isShowing != true }
        // the clicks' throttle counts from the clock's start: a phone has been on for longer
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        ClickThrottle.lastClickTime = 0L
        return activity to fragment
    }

    @Test
    fun typedTextIsSentToThePeer() {
        val (activity, _) = openChat()
        val input = activity.findViewById<EditText>(R.id.chat_fs_frag_msg_input_edt)
        input.setText("hello there")
        activity.findViewById<View>(R.id.chat_fs_frag_input_send_tv).performClick()
        val service = NimMessageHelper.getMsgService()
        runUntil { service.queryRecentContactsBlock().any { it.contactId == peer } }

        val session = service.queryRecentContactsBlock().first { it.contactId == peer }
        assertEquals("hello there", session.content)
        assertTrue(input.text.isEmpty())
    }

    @Test
    fun aDraftOnceSentIsNotPutBackWhenTheChatOpensAgain() {
        val (activity, _) = openChat()
        val input = activity.findViewById<EditText>(R.id.chat_fs_frag_msg_input_edt)
        input.setText("see you")
        chat!!.pause().resume() // the user leaves the chat a moment: what was typed is kept as its draft
        activity.findViewById<View>(R.id.chat_fs_frag_input_send_tv).performClick()
        runUntil { input.text.isEmpty() }
        chat!!.pause().stop()

        val (again, _) = openChat()
        assertEquals("", again.findViewById<EditText>(R.id.chat_fs_frag_msg_input_edt).text.toString())
    }

    @Test
    fun myMessageShowsReadOnceThePeerOpenedOurChat() {
        val mine = NimMessageHelper.createTextMessage("are you there?", peer, SessionTypeEnum.P2P)
        MsgHelper.sendMessageRemote(mine, false, null)
        logIn(peer) // the peer, on this phone after me, opens our chat
        openChat("me")
        // the peer's chat sends its receipt once its history is listed, which can come after the spinner went (a loaded machine)
        runUntil { mine.isRemoteRead }
        // the peer's copy keeps its status: "read" on a received message is the app's mark of a voice message played
        assertEquals(MsgStatusEnum.success, NimMessageHelper.getMsgService().queryMessageListByUuidBlock(listOf(mine.uuid)).single().status)
        chat?.pause()?.stop()
        logIn("me")
        val (activity, _) = openChat()
        val list = activity.findViewById<RecyclerView>(R.id.chat_fs_frag_msg_rv)
        val read = activity.getString(R.string.msg_list_already_read)
        runUntil { list.children.any { it.findViewById<TextView?>(R.id.fs_msg_read_status_tv)?.text?.toString() == read } }
    }

    @Test
    fun incomingMessageIsListedUntilThePeerRevokesIt() {
        val (activity, fragment) = openChat()
        // the chat's panel lets an incoming message by while it reads its first page (a loaded machine: the test waited 120 s)
        val panel = { ChatP2PFragment::class.java.getDeclaredField("msgPanel").apply { isAccessible = true }.get(fragment) as MsgYOPanel? }
        val loader = MsgYOPanel::class.java.getDeclaredField("historyLoader").apply { isAccessible = true }
        runUntil { panel()?.let { !it.isLoadingHistory() && (loader.get(it) as MsgListLoader?)?.isLoading() == false } == true }
        val list = activity.findViewById<RecyclerView>(R.id.chat_fs_frag_msg_rv)
        val before = list.adapter!!.itemCount
        val incoming = NimMessageHelper.createTextMessage("hi from peer", peer, SessionTypeEnum.P2P).apply { fromAccount = peer }
        val service = NimMessageHelper.getMsgService()

        service.receiveMessages(listOf(incoming))
        runUntil { list.adapter!!.itemCount > before }
        assertEquals(before + 1, list.adapter!!.itemCount)
        // read while the chat is open: no unread count
        assertEquals(0, service.queryRecentContactsBlock().first { it.contactId == peer }.unreadCount)

        service.receiveRevoke(incoming.uuid, peer)
        // the message itself goes (once the IM service is set up, as by an earlier class, a revoke notice takes its place)
        runUntil { (list.adapter as MessageYOAdapter).getMessages().none { it.uuid == incoming.uuid } }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun textRowsAreCompactSoAPhoneScreenShowsSeveral() {
        val (activity, _) = openChat()
        val list = activity.findViewById<RecyclerView>(R.id.chat_fs_frag_msg_rv)
        val service = NimMessageHelper.getMsgService()
        // a second apart: one made in the first's millisecond (a warmed-up JVM) shows the time again, a taller row
        val first = System.currentTimeMillis()
        repeat(6) { service.receiveMessages(listOf(NimMessageHelper.createTextMessage("hi $it", peer, SessionTypeEnum.P2P).apply { fromAccount = peer; time = first + it * 1000L })) }
        // text rows wholly on the screen (a row stacked its views, about 590 dp: one showed at a time)
        val textRows = { list.children.count { list.getChildViewHolder(it) is MsgTextViewHolder && it.top >= 0 && it.bottom <= list.height } }
        runUntil { textRows() >= 6 }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theListLiesBetweenTopBarAndInputBarWithThePhrasesAndTheAddPanelOpensUnderTheInputBar() {
        val (activity, _) = openChat()
        fun top(id: Int) = IntArray(2).also { activity.findViewById<View>(id).getLocationInWindow(it) }[1]
        fun bottom(id: Int) = top(id) + activity.findViewById<View>(id).height
        val screen = activity.window.decorView.height
        val add = activity.findViewById<View>(R.id.chat_fs_panel_add)
        // the page stacked its ~60 views, the list from ~985 dp, under a 891 dp screen; the panels showed from the start
        assertTrue(top(R.id.chat_fs_frag_msg_rv) >= bottom(R.id.chat_fs_frag_msg_toolbar))
        assertTrue(bottom(R.id.chat_fs_frag_msg_rv) <= top(R.id.chat_fs_frag_msg_input_edt) && bottom(R.id.chat_fs_frag_ext_add_iv) <= screen)
        assertEquals(View.GONE, add.visibility)
        // the input bar's buttons, and the top bar's back, each show their art with its word (they lay as empty boxes)
        for (id in listOf(R.id.fs_titlelayout_left_back_img, R.id.fs_iv_msg_summon, R.id.chat_fs_frag_msg_input_voice_iv, R.id.chat_fs_frag_msg_input_comm_text_iv, R.id.chat_fs_frag_input_send_tv, R.id.chat_fs_frag_ext_video_iv,
                R.id.chat_fs_frag_ext_gifts_iv, R.id.chat_fs_frag_msg_random_hello_layout, R.id.im_chat_ai_enter_iv)) {
            val button = activity.findViewById<View>(id)
            assertTrue(activity.resources.getResourceEntryName(id), button.background != null || (button as? android.widget.ImageView)?.drawable != null)
        }
        // the common phrases lie in a row above the input bar (their list had no layout manager: none showed)
        val content = activity.findViewById<android.view.ViewGroup>(R.id.chat_fs_frag_msg_content_view)
        runUntil { content.children.any { it is RecyclerView && it.childCount == 1 } }

        activity.findViewById<View>(R.id.chat_fs_frag_ext_add_iv).performClick()
        runUntil { add.height > 0 }
        assertTrue(top(R.id.chat_fs_panel_add) >= bottom(R.id.chat_fs_frag_ext_add_iv) && bottom(R.id.chat_fs_panel_add) <= screen)
        // the add button keeps its word while the code colours its ground for the open panel (the word was that ground: a bare square)
        assertNotNull(((activity.findViewById<android.view.ViewGroup>(R.id.chat_fs_frag_ext_add_iv)).getChildAt(0) as ImageView).drawable)
        // its gift, voice call and video call show their art with its word (they were empty)
        assertTrue(listOf(R.id.chat_fs_panel_send_gifts_iv, R.id.chat_fs_panel_voice_call_iv).all { activity.findViewById<android.widget.ImageView>(it).drawable != null }
            && activity.findViewById<View>(R.id.chat_fs_panel_video_call_cl).background != null)
        // so do an AI's add panel (real chat, gift, video call, voice call), the AI replies' next row and the emoji panel's delete (all blank)
        assertTrue(listOf(R.id.ai_chat_fs_panel_send_gifts_iv, R.id.ai_chat_fs_panel_voice_call_iv, R.id.chat_msg_panel_emj_del_iv).all { activity.findViewById<ImageView>(it).drawable != null }
            && activity.findViewById<View>(R.id.ai_chat_fs_panel_video_call_cl).background != null
            && listOf(R.id.ai_chat_fs_panel_real_man_chat_cl, R.id.ai_replay_next_layout).all { ((activity.findViewById<android.view.ViewGroup>(it)).getChildAt(0) as ImageView).drawable != null })
        // the AI replies' panel opens in the add panel's place, a keyboard's height (it took its eleven rows' height: the input bar went to the top, the list off the screen)
        activity.findViewById<View>(R.id.im_chat_ai_enter_iv).performClick()
        val ai = activity.findViewById<View>(R.id.chat_fs_panel_ai_layout)
        // it lists the server's replies (the list kept the code's placeholder rows "0" to "10": it was not told of the new ones)
        runUntil { ai.height > 0 && ai.findViewById<RecyclerView>(R.id.im_chat_ai_reply_rv).children.firstOrNull()?.findViewById<TextView>(R.id.item_im_chat_reply_tv)?.text?.toString() == "Shall we talk?" }
        assertTrue(top(R.id.chat_fs_panel_ai_layout) >= bottom(R.id.chat_fs_frag_ext_add_iv) && bottom(R.id.chat_fs_panel_ai_layout) <= screen && ai.height < screen / 2)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aRevokeNoticeRowShowsItsTextAndTheListTakesFurtherMessages() {
        val (activity, _) = openChat()
        val list = activity.findViewById<RecyclerView>(R.id.chat_fs_frag_msg_rv)
        val revoked = NimMessageHelper.createTextMessage("oops", peer, SessionTypeEnum.P2P)
        ChatMessageHelper.getInstance().sendRevokeTip(revoked, "me")
        val notice = { list.children.map { list.getChildViewHolder(it) }.filterIsInstance<MsgTipsViewHolder>().firstOrNull()?.tipsView?.text?.toString() }
        runUntil { notice() != null }
        // the notice's text went through the link parser, whose hidden pattern is empty: its row threw while laid
        // out, and the layout after the next messages threw "Scrapped or attached views may not be recycled"
        repeat(2) { NimMessageHelper.getMsgService().receiveMessages(listOf(NimMessageHelper.createTextMessage("hi $it", peer, SessionTypeEnum.P2P).apply { fromAccount = peer })) }
        runUntil { list.children.count { list.getChildViewHolder(it) is MsgTextViewHolder } == 2 }
        assertEquals(RevokeTipText.buildRevokeText(revoked, "me"), notice())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun intimacyPageShowsTheLevelAndItsRules() {
        val intent = Intent(RuntimeEnvironment.getApplication(), IntimacyActivity::class.java).putExtra(StringDecoder.decode("", ""), peer)
        val activity = Robolectric.buildActivity(IntimacyActivity::class.java, intent).setup().get()
        val rules = activity.findViewById<LinearLayout>(R.id.ll_add_love)
        runUntil { rules.childCount > 0 }

        assertTrue(paths.toString(), "/im/im/center" in paths) // not the last: a chat of an earlier test may still be asking (its request retried into this host)
        assertEquals("120", activity.findViewById<TextView>(R.id.tv_curr_level).text.toString())
        assertEquals(2, rules.childCount)
        assertEquals("file:///me.png", activity.findViewById<View>(R.id.mIvMeAvatar).tag) // the user's own face on their side, the peer's on theirs (they were swapped)
        assertEquals("file:///ann.png", activity.findViewById<View>(R.id.mIvOtherAvatar).tag)
        // the title heads the page and the gift button lies on the screen (the button lay above the title)
        assertEquals(0, activity.findViewById<View>(R.id.intimacy_title).top)
        val gifts = activity.findViewById<View>(R.id.btn_giving_gifts)
        assertTrue(IntArray(2).also { gifts.getLocationInWindow(it) }[1] + gifts.height <= activity.window.decorView.height)
        val words = ArrayList<View>().also { gifts.findViewsWithText(it, activity.getString(R.string.chat_give), View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(1, words.size) // a word on the button
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        ClickThrottle.lastClickTime = 0L
        val rulesIcon = activity.findViewById<ImageView>(R.id.fs_iv_title).drawable // its art carries a word (a bare 16 px square)
        assertTrue(rulesIcon.intrinsicWidth > 2 * rulesIcon.intrinsicHeight)
        activity.findViewById<View>(R.id.fs_iv_title).performClick() // the rules sheet closes by a labelled button
        runUntil { activity.supportFragmentManager.fragments.any { it.view?.findViewById<View>(R.id.fu_btn_confirm) != null } }
        val sheet = activity.supportFragmentManager.fragments.first { it.view?.findViewById<View>(R.id.fu_btn_confirm) != null }
        assertEquals(activity.getString(R.string.i_know), sheet.requireView().findViewById<TextView>(R.id.fu_btn_confirm).text.toString())
        assertNotNull("the rules lie on the sheet's own white, not on the page", (sheet.requireView().findViewById<View>(R.id.fu_btn_confirm).parent as View).background)
    }

    @Test
    fun aChatWhoseWholeHistoryIsShownBeginsWithThePeersProfileCard() {
        peerInfo = """{"id":"$peer","age":25,"gender":2}"""
        val (activity, _) = openChat()
        val adapter = activity.findViewById<RecyclerView>(R.id.chat_fs_frag_msg_rv).adapter as MessageYOAdapter
        runUntil { adapter.getMessages().isNotEmpty() }

        assertTrue(adapter.getMessages().firstOrNull()?.attachment is UserInfoAttachment)
    }
}
