/*
 * Exercises the messages tab and the team chat host under Robolectric against a local HTTP server
 * that records each request path and answers with canned JSON. setUp starts the server, points the
 * app's API host property at it, rebuilds the HTTP base URL, sets up the app components and logs
 * into the IM service as "me". Tests then host a fragment in a plain FragmentActivity and drive
 * the main looper with runUntil until a condition holds. Session rows are found by the peer tag,
 * and dialogs are found by walking every fragment manager. The recorded paths let tests check
 * which endpoints the UI called.
 */
package com.dravorio.message

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ClickThrottle
import app.util.AccountConfig
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.dravorio.message.activity.YOChatHostActivity
import com.dravorio.message.activity.YOMsgTopListActivity
import com.dravorio.message.fragment.ChatTeamFragment
import com.dravorio.message.fragment.HomeContactBaseFragment
import com.dravorio.message.fragment.HomeContactFriendListFragment
import com.dravorio.message.helper.MsgHelper
import com.dravorio.message.helper.NimMessageHelper
import com.dravorio.message.helper.StickTopSessionHelper
import com.dravorio.message.helper.TeamNotificationFormatter
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.youicomponet.componet.AppInitYOComponent
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import resource.AppContext
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Collections

/** The messages tab (sessions: pin, unpin, delete; friends and intimate users) and the team chat host. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageTabTest {
    /**
     * Built from System.nanoTime so each test instance gets a session id unlikely to match a
     * session another test left behind; rows in the list are found by this tag.
     */
    private val peer = "peer-" + System.nanoTime()
    private lateinit var server: HttpServer
    /**
     * Synchronized because the server's handler thread appends to it while the test thread reads
     * it with "in" checks.
     */
    private val paths: MutableList<String> = Collections.synchronizedList(ArrayList())
    /**
     * Canned data bodies keyed by request path. Any other path gets "data":null with code 0, so
     * endpoints such as chatGreet or cleanInvalidAccount still succeed with no data.
     */
    private val replies = mapOf(
        "/user/user/findIntimacyUser" to """{"list":[{"id":"u1","nickname":"Ann"}]}""",
        "/user/follow/friendList" to """{"list":[{"followed":{"id":"u2","name":"Ben","isFirstChat":true}}]}""")

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port; the real port is read back from server.address
        // when the host property is built.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            paths += exchange.requestURI.path
            // For example, /user/follow/friendList gets
            // {"code":0,"msg":"ok","data":{"list":[{"followed":{...Ben...}}]}}, and an unlisted
            // path gets "data":null.
            val body = """{"code":0,"msg":"ok","data":${replies[exchange.requestURI.path] ?: "null"}}""".toByteArray()
            // The length is the byte count of the encoded body, not its character count, so it is
            // taken from the array that gets written.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Set before setBaseUrl so that getHostUrls, read on the next line, can pick up this
        // server's address.
        System.setProperty("yootala.api.host", "http://127.0.0.1:${server.address.port}")
        YOHttpManager.setBaseUrl(YOGlobalHttpConfig.getHostUrls(), "")
        // Hands AppContext the Robolectric application before the components and the IM login use
        // it.
        AppContext.initApplication(RuntimeEnvironment.getApplication())
        AppInitYOComponent.onCreate(RuntimeEnvironment.getApplication())
        // Sessions the tests create belong to this account; one test logs in as the peer and then
        // as "me" again.
        logIn("me")
        // Moves the shadow clock forward a second and zeroes ClickThrottle.lastClickTime, so the
        // first tap in a test lies well past the last recorded click time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        ClickThrottle.lastClickTime = 0L
    }

    @After
    fun tearDown() {
        // stop(0) closes at once, without waiting for open exchanges; the property is cleared so a
        // later class does not read this closed port.
        server.stop(0)
        System.clearProperty("yootala.api.host")
    }

    /**
     * The callbacks are empty: no test waits on the login result itself, only on what later shows
     * in the UI through runUntil.
     */
    private fun logIn(account: String) = NimIMYOManager.loginNim(LoginInfo(account, "token"), object : RequestCallback<LoginInfo> {
        override fun onSuccess(result: LoginInfo) {}
        override fun onFailed(code: Int) {}
        override fun onException(exception: Throwable?) {}
    })

    /**
     * Runs main-looper tasks one at a time until done returns true or ten seconds of wall-clock
     * time pass. When the looper is idle it sleeps 5 ms, so work on other threads, such as HTTP
     * replies, can post back. A timeout returns silently, so each caller asserts afterwards.
     */
    private fun runUntil(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // One task per turn lets done be checked between tasks, so the loop stops as soon as
            // the condition holds.
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        }
    }

    private fun host(fragment: Fragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its view exists when host returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    private fun shownDialog(activity: FragmentActivity): DialogFragment {
        // Recursive walk over each fragment and its child fragment manager, since a dialog may be
        // shown from a child manager of the hosted fragment.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        var dialog: DialogFragment? = null
        // A dialog counts only once its view exists, so requireView on the result does not throw.
        runUntil { dialog = all(activity.supportFragmentManager).filterIsInstance<DialogFragment>().firstOrNull { it.view != null }; dialog != null }
        // If no dialog shows within runUntil's limit, the !! throws and fails the test.
        return dialog!!
    }

    /** Long-presses the session's row in the chats page and picks [action] in the pin-or-delete dialog. */
    private fun longPressAndPick(activity: FragmentActivity, action: Int, check: (View) -> Unit = {}) {
        // A lambda so the row is looked up afresh each time, because the list can rebind rows; the
        // RecyclerView is nullable while the layout is not yet in place.
        val row = { activity.findViewById<RecyclerView?>(R.id.fs_msg_recent_contact_rv)?.findViewWithTag<View>(peer) }
        runUntil { row() != null }
        row()!!.findViewById<View>(R.id.msg_fs_content_layout).performLongClick()
        val dialog = shownDialog(activity).requireView()
        // The check runs before the tap, so it sees the dialog as first shown.
        check(dialog)
        dialog.findViewById<View>(action).performClick()
        // Drains the main looper so the picked action's posted work is done before the caller
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun teamSessionOpensTheTeamChatScreen() {
        // Only the Team session type is passed; the host picks its fragment from this extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), YOChatHostActivity::class.java)
            .putExtra(YOChatHostActivity.EXTRA_SESSION_TYPE, SessionTypeEnum.Team.value)
        val activity = Robolectric.buildActivity(YOChatHostActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fs_chat_host_msg_container) is ChatTeamFragment)
    }

    @Test
    fun teamInviteNotificationNamesTheInvitedMemberInColour() {
        val invite = MemberChangeAttachment().apply { type = NotificationType.InviteMember; targets = arrayListOf("100005") }
        val text = TeamNotificationFormatter.format("team-1", "100002", invite)
        // The expected member text comes from the same joinNames, so the test checks where the
        // span lies rather than how names are spelled.
        val member = TeamNotificationFormatter.joinNames(invite.targets, null)

        // single() fails on zero spans and on more than one.
        val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single() // the member was left out (the tip's text had no place for it)
        assertEquals(member, text.substring(text.getSpanStart(span), text.getSpanEnd(span)))
    }

    @Test
    fun sessionPinnedFromTheListIsOnTheTopListUntilRemoved() {
        // Sending a message creates the local session, so the list has a row tagged with the peer.
        NimMessageHelper.getMsgService().sendMessage(NimMessageHelper.createTextMessage("hi", peer, SessionTypeEnum.P2P), false)
        val tab = host(HomeContactBaseFragment())
        longPressAndPick(tab, R.id.msg_fsmenu_contact_stick_top_layout)
        // Looked up afresh on each call, since the row can be rebound after the pin changes.
        val mark = { tab.findViewById<View>(R.id.fs_msg_recent_contact_rv).findViewWithTag<View>(peer).findViewById<View>(R.id.msg_fs_stick_tip_bg) }
        runUntil { mark().visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, mark().visibility)
        assertNotNull(mark().background) // the pinned mark shows its colour (a bare bar: a pinned row looked as before)
        assertTrue(StickTopSessionHelper.isStickTopSession(peer, SessionTypeEnum.P2P))

        // Built after pinning, so its list reads the pinned session.
        val top = Robolectric.buildActivity(YOMsgTopListActivity::class.java).setup().get()
        val list = top.findViewById<RecyclerView>(R.id.chatListView)
        runUntil { list.childCount > 0 }
        // Exactly one item: this test's peer is the only pinned session.
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(top.findViewById<View>(R.id.fs_title_layout_base).bottom <= list.top) // the title heads the list
        assertNotNull(top.findViewById<ImageView>(R.id.fs_titlelayout_left_back_img).drawable) // its back button shows its art (a bare square: the page was all white)
        val remove = list.getChildAt(0).findViewById<TextView>(R.id.mSbRemove)
        assertEquals(top.getString(R.string.msg_contact_sticky_on_top_cancel), remove.text.toString()) // a word, beside the avatar (it stood wordless below it)
        assertTrue(remove.top < list.getChildAt(0).findViewById<View>(R.id.chat_avatar_hiv).bottom)
        list.getChildAt(0).findViewById<View>(R.id.mSbRemove).performClick()
        runUntil { list.adapter!!.itemCount == 0 }

        assertFalse(StickTopSessionHelper.isStickTopSession(peer, SessionTypeEnum.P2P))
        // Checks the IM service's own pin list, not only the helper, so both agree that the pin is
        // gone.
        assertTrue(NimMessageHelper.getMsgService().queryStickTopSessionBlock().isEmpty())
        // The tab's row drops its mark once the unpin reaches it, so the test polls again.
        runUntil { mark().visibility == View.GONE }
        assertEquals(View.GONE, mark().visibility)
    }

    @Test
    fun messageThePeerSentIsListedUnreadAtMyNextLogIn() {
        // Order matters: the peer logs in and sends first, then "me" logs in, so the message waits
        // in my recent contacts.
        logIn(peer) // the peer, on this phone before me, writes to me
        MsgHelper.sendMessageRemote(NimMessageHelper.createTextMessage("hi from the peer", "me", SessionTypeEnum.P2P), false, null)
        logIn("me")
        val tab = host(HomeContactBaseFragment())
        val row = { tab.findViewById<RecyclerView?>(R.id.fs_msg_recent_contact_rv)?.findViewWithTag<View>(peer) }
        runUntil { row() != null }

        assertEquals("hi from the peer", row()!!.findViewById<TextView>(R.id.msg_fs_lastest_tv).text.toString())
        // One message from the peer gives an unread count of "1".
        assertEquals("1", row()!!.findViewById<TextView>(R.id.mst_fs_unread_count_tv).text.toString())
    }

    @Test
    fun sessionPinnedInTheImServiceIsOfferedForUnpinningInTheList() {
        val service = NimMessageHelper.getMsgService()
        service.sendMessage(NimMessageHelper.createTextMessage("hi", peer, SessionTypeEnum.P2P), false)
        // Pinned directly in the IM service, not through the list, so the dialog must read the pin
        // state from the service.
        service.addStickTopSession(peer, SessionTypeEnum.P2P, null)
        val activity = host(HomeContactBaseFragment())
        // The same layout that pins now unpins, since its label reads as the cancel word.
        longPressAndPick(activity, R.id.msg_fsmenu_contact_stick_top_layout) { dialog ->
            assertEquals(activity.getString(R.string.msg_contact_sticky_on_top_cancel),
                dialog.findViewById<TextView>(R.id.msg_fsmenu_contact_stick_top_tv).text.toString())
        }

        assertFalse(StickTopSessionHelper.isStickTopSession(peer, SessionTypeEnum.P2P))
        // none{} rather than isEmpty: only this peer's pin is checked.
        assertTrue(service.queryStickTopSessionBlock().none { it.sessionId == peer })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun sessionsLieInRowsSoAPhoneScreenShowsSeveral() {
        val service = NimMessageHelper.getMsgService()
        // Sessions "peer-0" to "peer-5", plus the service account below, make seven rows in all.
        repeat(6) { service.sendMessage(NimMessageHelper.createTextMessage("hi", "$peer-$it", SessionTypeEnum.P2P), false) }
        service.sendMessage(NimMessageHelper.createTextMessage("hi", AccountConfig.getServiceAccount(), SessionTypeEnum.P2P), false)
        val tab = host(HomeContactBaseFragment())
        val rows = { tab.findViewById<RecyclerView?>(R.id.fs_msg_recent_contact_rv)?.childCount ?: 0 }
        // Waits up to ten seconds for all seven rows but asserts only six, so the test passes when
        // six fit on the 411x891 dp screen.
        runUntil { rows() >= 7 }
        assertTrue("rows on the screen: ${rows()}", rows() >= 6)
        // the service's row shows its official tag with its word; the tab's search, delete, filter and more show theirs (a tag without text, four bare 44 dp squares)
        val tag = tab.findViewById<RecyclerView>(R.id.fs_msg_recent_contact_rv).findViewWithTag<View>(AccountConfig.getServiceAccount()).findViewById<TextView>(R.id.tv_official_tag)
        assertTrue(tag.visibility == View.VISIBLE && tag.compoundDrawablesRelative[0] != null)
        listOf(R.id.fs_home_msg_search_iv, R.id.fs_msg_delete_iv, R.id.fs_msg_filter_iv, R.id.fs_msg_more_action_iv).forEach { assertNotNull(tab.findViewById<ImageView>(it).drawable) }
        // Cleared only after the service row has been checked.
        service.clearChattingHistory(AccountConfig.getServiceAccount(), SessionTypeEnum.P2P) // its session goes with it: every class sees the service's session
        // the list starts under the tabs (never-shown notification views stacked ~160 dp above it)
        val top = { id: Int -> IntArray(2).also { tab.findViewById<View>(id).getLocationOnScreen(it) }[1] }
        val tabsBottom = top(R.id.fs_home_msg_tab_layout) + tab.findViewById<View>(R.id.fs_home_msg_tab_layout).height
        // The gap must stay under 8 dp in pixels; at density 2, for example, that is under 16 px.
        assertTrue(top(R.id.fs_msg_recent_contact_rv) - tabsBottom < 8 * tab.resources.displayMetrics.density)
        assertNotNull(tab.findViewById<ImageView>(R.id.fs_msg_back_2_top_iv).drawable) // back-to-top shows its word (it was a bare square)
    }

    @Test
    fun sessionDeletedFromTheListLeavesIt() {
        val service = NimMessageHelper.getMsgService()
        service.sendMessage(NimMessageHelper.createTextMessage("hi", peer, SessionTypeEnum.P2P), false)
        val activity = host(HomeContactBaseFragment())
        longPressAndPick(activity, R.id.msg_fsmenu_contact_delete_layout) { dialog ->
            // each choice's word lies in the row that takes its tap (they lay below empty rows)
            val delete = dialog.findViewById<TextView>(R.id.msg_fsmenu_contact_delete_tv)
            // The word's direct parent must be the layout the test taps.
            assertEquals(R.id.msg_fsmenu_contact_delete_layout, (delete.parent as View).id)
            assertEquals(activity.getString(R.string.fs_delete), delete.text.toString())
            assertNotNull("the sheet's words lie on its own white, not on the page", (delete.parent.parent as View).background)
        }
        val list = activity.findViewById<RecyclerView>(R.id.fs_msg_recent_contact_rv)
        runUntil { list.findViewWithTag<View>(peer) == null }

        assertTrue(service.queryRecentContactsBlock().none { it.contactId == peer })
        assertEquals(null, list.findViewWithTag<View>(peer))
    }

    @Test
    fun friendsAndIntimateUsersLoadFromTheHostAFirstChatGreetsAndInvalidAccountsAreCleared() {
        val activity = host(HomeContactFriendListFragment())
        // Returns 0 while the list or its adapter is missing, so runUntil can poll safely.
        val count = { id: Int -> activity.findViewById<RecyclerView?>(id)?.adapter?.itemCount ?: 0 }
        // Both lists fill from the two canned replies: Ann for intimacy, Ben for friends.
        runUntil { count(R.id.home_contact_friend_tab_interaction_rv) > 0 && count(R.id.home_contact_friend_tab_friend_rv) > 0 }
        assertTrue("/user/user/findIntimacyUser" in paths && "/user/follow/friendList" in paths)
        val friends = activity.findViewById<RecyclerView>(R.id.home_contact_friend_tab_friend_rv)
        runUntil { friends.childCount > 0 }
        val density = activity.resources.displayMetrics.density
        // 100 dp in pixels: at density 2, under 200 px.
        assertTrue(friends.getChildAt(0).height < 100 * density) // a friend is one row (its views stacked, over 300 dp)
        assertFalse(activity.findViewById<View>(R.id.home_session_friend_1_empty_iv).isShown) // the empty state's icon lay outside the layout the code hides
        val near = activity.findViewById<TextView>(R.id.fs_friend_near_tv)
        val mutual = activity.findViewById<TextView>(R.id.fs_friend_tv)
        assertTrue(near.text.isNotEmpty() && near.width > 0 && near.top == mutual.top) // the two page buttons: words, side by side
        val clearAway = activity.findViewById<View>(R.id.fs_sll_message_clear_away)
        // The clear-away button's bottom edge must lie within the window, so it is fully on
        // screen.
        assertTrue(IntArray(2).also { clearAway.getLocationOnScreen(it) }[1] + clearAway.height <= activity.window.decorView.height)
        // Ben's canned entry has isFirstChat true; tapping chat on his row sends the greet
        // request.
        friends.getChildAt(0).findViewById<View>(R.id.home_msg_friend_chat_layout).performClick()
        runUntil { "/im/im/chatGreet" in paths }
        assertTrue(paths.toString(), "/im/im/chatGreet" in paths)

        // Moves the clock forward between the two taps, as setUp does before the first.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.fs_sll_message_clear_away).performClick()
        val clear = shownDialog(activity).requireView().findViewById<TextView>(R.id.fs_stv_clear_away_btn)
        assertEquals(activity.getString(R.string.confirm), clear.text.toString()) // the sheet's buttons had no words
        assertNotNull("the sheet's buttons lie on its own white, not on the page", (clear.parent as View).background)
        // Confirming sends the clean-invalid-account request, which the next lines wait for.
        clear.performClick()
        runUntil { "/user/follow/cleanInvalidAccount" in paths }
        assertTrue(paths.toString(), "/user/follow/cleanInvalidAccount" in paths)
    }
}
