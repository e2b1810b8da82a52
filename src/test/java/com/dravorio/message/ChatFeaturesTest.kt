/*
 * Runs the one-to-one chat's screens under Robolectric against a local HTTP server and the IM
 * client, checking what is sent, which paths are requested and how the views lay out. setUp starts
 * the server, points the API host property and the HTTP manager at it, initialises the app's
 * context, screen metrics and components, then logs into IM as "me". The server records each
 * request in `requests` as "path body" and replies from `answers`, falling back to a plain
 * success. Tests advance the main looper through `runUntil`, which gives up after 10 s. They call
 * `clickable` before taps that must not be throttled.
 */
package com.dravorio.message

import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.ui.ClickThrottle
import app.ui.ScreenMetrics
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.dravorio.message.activity.ChatSetActivity
import com.dravorio.message.activity.WatchMsgPicActivity
import com.dravorio.message.dialog.CommonTextDialogFragment
import com.dravorio.message.dialog.CommunicationDialog
import com.dravorio.message.dialog.FeedbackDialog
import com.dravorio.message.dialog.FeedbackSuccessfulDialog
import com.dravorio.message.dialog.IntimacyUpgradeDialog
import com.dravorio.message.dialog.FsSummonDialog
import com.dravorio.message.fragment.ChatP2PFragment
import com.dravorio.message.helper.NimMessageHelper
import com.dravorio.message.media.MessageAudioControl
import com.dravorio.mine.dialog.ChargeSettingsDialog
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.youicomponet.componet.AppInitYOComponent
import com.dravorio.youicomponet.dialog.common.FsCommonDialogFragment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.sun.net.httpserver.HttpServer
import com.syrolio.user.manager.UserProYOManager
import crypto.StringDecoder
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.util.DataSource
import resource.AppContext
import router.ARouterHolder
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** The one-to-one chat's other features: common phrases, summoning the user, the chat settings, pictures, taking a message back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatFeaturesTest {
    /**
     * The nanoTime suffix gives each test instance its own peer id, so lookups by contactId don't
     * pick up another test's conversation.
     */
    private val peer = "peer-" + System.nanoTime()
    /**
     * Assigned in setUp, which runs before tearDown reads it.
     */
    private lateinit var server: HttpServer
    /**
     * Stays null until openChat runs, so tearDown's safe call skips tests that never open a chat.
     */
    private var chat: ActivityController<FragmentActivity>? = null
    /**
     * The server's handler appends from its own thread while the test thread reads the list.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Keyed by the exact request path. A path with no entry gets the default answer at 312.
     */
    private val answers = HashMap<String, String>()

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // The body is URL-decoded, so typed words such as "Good night" appear as plain text
            // for `in` checks. The space after the path is what `asked` matches on.
            requests += path + " " + URLDecoder.decode(String(exchange.requestBody.readBytes()), "UTF-8")
            // The default answer has code 0 and null data, so unanswered requests succeed with
            // nothing in them.
            val body = (answers[path] ?: """{"code":0,"msg":"ok","data":null}""").toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The property is set before the next line takes the base URL from the config's host list.
        // tearDown clears it again.
        System.setProperty("yootala.api.host", "http://127.0.0.1:${server.address.port}")
        YOHttpManager.setBaseUrl(YOGlobalHttpConfig.getHostUrls(), "")
        AppContext.initApplication(RuntimeEnvironment.getApplication())
        ScreenMetrics.initScreenSize(RuntimeEnvironment.getApplication())
        AppInitYOComponent.onCreate(RuntimeEnvironment.getApplication())
        // Every test starts as the IM account "me". Tests that switch to the peer switch back.
        logIn("me")
    }

    /**
     * The callbacks are empty, so the login's outcome is neither awaited nor checked.
     */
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
     * Wraps data and extra in a success envelope. For example, answer("/x", "[1]") stores
     * {"code":0,"msg":"ok","data":[1],"extra":null}.
     */
    private fun answer(path: String, data: String, extra: String = "null") {
        answers[path] = """{"code":0,"msg":"ok","data":$data,"extra":$extra}"""
    }

    /**
     * The trailing space keeps "/im/quick-reply" from matching a recorded "/im/quick-reply/add
     * ...".
     */
    private fun asked(path: String) = requests.any { it.startsWith("$path ") }

    /** Runs the main thread's tasks one by one, letting the clock move on when none is due, until [done] or 10 s. */
    private fun runUntil(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        // The deadline is on the wall clock because idleFor moves the looper's own clock forward.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // When nothing is due, it sleeps 5 ms so background threads can post their results,
            // then moves the looper clock 20 ms so delayed tasks fall due. Otherwise it runs a
            // single task, so `done` is checked between tasks. A timeout does not throw: the
            // assertion that follows reports the failure.
            if (looper.isIdle) { Thread.sleep(5); looper.idleFor(Duration.ofMillis(20)) } else looper.runOneTask()
        }
    }

    private fun clickable() {
        // Moves the shadow clock on a second and zeroes ClickThrottle's last click time before a
        // tap the test depends on.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        ClickThrottle.lastClickTime = 0L
    }

    private fun openChat(): Pair<FragmentActivity, ChatP2PFragment> {
        // A bare FragmentActivity hosts the chat fragment. Its controller is kept so tearDown can
        // pause and stop it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { chat = it }.get()
        // The peer id goes in under the key StringDecoder returns. openSettings puts the peer into
        // ChatSetActivity's intent under the same key.
        val fragment = ChatP2PFragment().apply { arguments = Bundle().apply { putString(StringDecoder.decode("", ""), peer) } }
        // commitNow creates the fragment's view before runUntil looks at its loading dialog.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // `!= true` accepts both a null loading dialog and one that is not showing.
        runUntil { fragment.loading?.isShowing != true }
        clickable()
        return activity to fragment
    }

    /**
     * Blocking query of the recent contacts. It is null until the peer's conversation has a
     * message, and then gives that contact's last content, type and message id.
     */
    private fun lastSent() = NimMessageHelper.getMsgService().queryRecentContactsBlock().firstOrNull { it.contactId == peer }

    private fun layOut(view: View) {
        // A RecyclerView creates view holders only when laid out, so
        // findViewHolderForAdapterPosition returns null until this has run. The width is exactly
        // 1080 and the height at most 1920.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
    }

    @Test
    fun commonPhraseIsListedAndSentToThePeer() {
        // One phrase with id 7, so the list is expected to hold exactly one row.
        answer("/im/quick-reply/page", """{"list":[{"id":"7","reply":"See you soon"}]}""")
        val (_, fragment) = openChat()
        fragment.onCommonTextClick()
        // The phrase dialog is added as a child fragment of the chat fragment, not of the
        // activity.
        runUntil { fragment.childFragmentManager.fragments.any { it is CommonTextDialogFragment } }
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<CommonTextDialogFragment>().first()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.common_rv)
        runUntil { list.adapter!!.itemCount == 1 }
        // Lays the list out so that position 0 has a view holder.
        layOut(list)
        assertNotNull("the phrases lie on the sheet's own white, not on the chat", (list.parent as View).background)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView // its delete shows its art beside the phrase (bare, above it)
        assertTrue(row.findViewById<ImageView>(R.id.iv_delete).drawable != null && row.findViewById<View>(R.id.tv_text).top < row.findViewById<View>(R.id.iv_delete).bottom)
        assertNotNull(dialog.requireView().findViewById<ImageView>(R.id.comm_close_iv).drawable)

        // Tapping a phrase sends it. lastSent's content must then equal the phrase's reply text.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        runUntil { lastSent() != null }
        assertEquals("See you soon", lastSent()?.content)
    }

    @Test
    fun addedCommonPhraseIsPostedToTheHost() {
        val (_, fragment) = openChat()
        fragment.onCommonTextClick()
        // Only waits for the page request. The default answer's null data leaves the list empty.
        runUntil { asked("/im/quick-reply/page") }
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<CommonTextDialogFragment>().first()
        val add = dialog.requireView().findViewById<View>(R.id.comm_add_tv)
        runUntil { add.isLaidOut }
        assertTrue("add: ${add.width} wide", add.width > 0 && add.background != null) // its art names it (it was 0 wide, no word)
        add.performClick()
        // The click on add opened this dialog, the latest one shown.
        val sheet: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(sheet.findViewById<View>(R.id.btn_neg).let { it.background != null && !it.isEnabled }) // worded art, greyed until a phrase is typed
        sheet.findViewById<EditText>(R.id.mEtCommText).setText("Good night")
        clickable()
        sheet.findViewById<View>(R.id.btn_neg).performClick()
        // Once the sheet has closed, the add request is expected among the recorded requests, with
        // the typed phrase in its decoded body.
        runUntil { !sheet.isShowing }

        assertTrue(requests.toString(), requests.any { it.startsWith("/im/quick-reply/add ") && "Good night" in it })
    }

    @Test
    fun summonDialogOpensWithTheServersTextAndSendsIt() {
        // The 2 in extra is the count that summonNumber is expected to end with at 426.
        answer("/im/call-online/getContent", """["Come online, please"]""", """{"":2}""")
        val (_, fragment) = openChat()
        // There is no tap: with this answer, the summon dialog is expected to open by itself once
        // the chat opens.
        runUntil { fragment.childFragmentManager.fragments.any { it is FsSummonDialog } }
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<FsSummonDialog>().first()
        runUntil { dialog.summonText.text.isNotEmpty() }
        assertEquals("Come online, please", dialog.summonText.text.toString())
        assertNotNull("the summon text lies on the dialog's own white, not on the chat", (dialog.summonText.parent.parent as View).background)
        // the summon button carries its count, below the text it sends (it lay wordless above, the count at the foot)
        val y = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
        runUntil { dialog.summonLayout.isLaidOut }
        // Requires the button's top to be at or below the text's bottom on screen. For example,
        // text at y 300 and 100 px high puts the layout at 400 or lower.
        assertTrue(dialog.summonNumber.text.endsWith("2") && dialog.summonNumber.parent == dialog.summonLayout && y(dialog.summonLayout) >= y(dialog.summonText) + dialog.summonText.height)
        assertTrue(dialog.closeIcon.drawable != null && dialog.changeLayout.background != null) // close and change showed nothing

        clickable()
        dialog.summonLayout.performClick()
        // The dialog's removal marks the end of sending, after which sendMsg must have been
        // requested.
        runUntil { !dialog.isAdded }
        assertTrue(requests.toString(), asked("/im/call-online/sendMsg"))
    }

    private fun openSettings(user: String): ChatSetActivity {
        // This answer serves every /user/user/info request for the rest of the test.
        answer("/user/user/info", user)
        // Initialises the router before the activity starts.
        ARouterHolder.init(RuntimeEnvironment.getApplication())
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatSetActivity::class.java).putExtra(StringDecoder.decode("", ""), peer)
        val activity = Robolectric.buildActivity(ChatSetActivity::class.java, intent).setup().get()
        // A non-empty name shows the user-info answer has reached the screen.
        runUntil { activity.binding.tvName.text.isNotEmpty() }
        clickable()
        return activity
    }

    @Test
    fun remarkNameIsSavedAndShownInTheSettings() {
        val activity = openSettings("""{"id":"$peer","nickname":"Ann"}""")
        assertNotNull("the remark row shows its word", (activity.binding.rlAlias.getChildAt(0) as android.widget.ImageView).drawable) // a blank row before
        activity.binding.rlAlias.performClick()
        // The popup opened by tapping the remark row.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        popup.contentView.findViewById<EditText>(R.id.mEtName).setText("Annie")
        clickable()
        val save = popup.contentView.findViewById<View>(R.id.btn_neg)
        // Widths are only known once the view has been laid out.
        runUntil { save.isLaidOut }
        assertTrue(save.width > 0 && (save as TextView).text.isNotEmpty()) // its button had no width, then no word
        assertNotNull("the remark field lies on the popup's own white", (save.parent.parent.parent as View).background)
        val clear = popup.contentView.findViewById<android.view.ViewGroup>(R.id.mViewDelete) // its clear button shows its art (a bare 48 dp square)
        assertNotNull((clear.getChildAt(0) as android.widget.ImageView).drawable)
        // Clearing must empty the field. The name is then typed again before saving.
        clear.performClick()
        assertEquals("", popup.contentView.findViewById<EditText>(R.id.mEtName).text.toString())
        popup.contentView.findViewById<EditText>(R.id.mEtName).setText("Annie")
        clickable()
        save.performClick()
        // The alias appears once the save request has been answered.
        runUntil { activity.binding.tvAlias.text.isNotEmpty() }

        assertTrue(requests.toString(), requests.any { it.startsWith("/user/user/userAlias ") && "Annie" in it })
        assertEquals("Annie", activity.binding.tvAlias.text.toString())
    }

    @Test
    fun blockingTheUserAsksForConfirmationThenBlocks() {
        val activity = openSettings("""{"id":"$peer","nickname":"Ann"}""")
        // the row names itself and its switch shows its state (a bare row and switch, blocked or not)
        assertEquals(activity.getString(R.string.ai_Block), (activity.binding.rlBlock.getChildAt(0) as TextView).text.toString())
        // The switch's current drawable while unblocked. After blocking, the assertion at 488
        // requires a different object by identity.
        val off = activity.binding.mSwitchBlock.drawable.current
        activity.binding.rlBlock.performClick()
        runUntil { activity.supportFragmentManager.fragments.any { it is FsCommonDialogFragment } }
        val confirm = activity.supportFragmentManager.fragments.first { it is FsCommonDialogFragment }.requireView()
        runUntil { confirm.isAttachedToWindow }
        // The card is the confirm button's grandparent.
        val card = confirm.findViewById<View>(R.id.tipSure).parent.parent as View
        runUntil { card.isLaidOut }
        // Centred means top plus bottom equals the window height within 2 px. For example, a card
        // at 400..600 in a 1000 px window gives 1000.
        assertTrue(Math.abs(card.top + card.bottom - confirm.height) <= 2) // centred in its window (it lay at the top of an 83%-high window)
        clickable()
        confirm.findViewById<View>(R.id.tipSure).performClick()
        // The switch is selected only after the confirmation has been answered.
        runUntil { activity.binding.mSwitchBlock.isSelected }

        assertTrue(requests.toString(), asked("/user/follow/block"))
        assertTrue(activity.binding.mSwitchBlock.isSelected && activity.binding.mSwitchBlock.drawable.current !== off)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun chargeSettingsShowThePricesSetForThisUser() {
        answer("/im/user-custom-price/v2/optional", """{"text":[{"coin":0,"coinValue":0}]}""")
        answer("/im/user-custom-price/v2/info", """{"msgPrice":0,"audioPrice":20,"videoPrice":30}""", """{"status":1}""")
        val activity = openSettings("""{"id":"$peer","nickname":"Ann","canFriendPrice":true}""")
        runUntil { activity.binding.textMsgPriceTv.text.isNotEmpty() }

        assertEquals(activity.getString(R.string.mine_msg_price_free), activity.binding.textMsgPriceTv.text.toString())
        assertEquals(View.VISIBLE, activity.binding.rlTextPrice.visibility)
        // on a phone's screen the last price lies on it, inside its row (each value lay below all the rows, off the screen)
        val voice = activity.binding.voiceMsgPriceTv
        // The voice price's bottom in window coordinates must not pass the decor view's height.
        assertTrue(voice.isShown && IntArray(2).also { voice.getLocationInWindow(it) }[1] + voice.height <= activity.window.decorView.height)
    }

    @Test
    fun voicePriceDialogPicksTheVoicePriceSetForThisUser() {
        // Options come under "2" with 20 and 30. The info answer sets audio 20 and text 30, so
        // picking by the wrong price selects 30.
        answer("/im/user-custom-price/v2/optional", """{"2":[{"type":2,"value":20,"coin":20},{"type":2,"value":30,"coin":30}]}""")
        answer("/im/user-custom-price/v2/info", """{"msgPrice":30,"audioPrice":20,"videoPrice":60}""", """{"status":1}""")
        val activity = openSettings("""{"id":"$peer","nickname":"Ann","canFriendPrice":true,"realPeople":1,"realNamed":true,"videoAuth":1,"platformRulesAuth":1}""")
        // Also waits for the current user's realNamed flag, which this test's info answer sets
        // true, before the voice row is tapped.
        runUntil { activity.binding.voiceMsgPriceTv.text.isNotEmpty() && UserProYOManager.getCurrentUser()?.realNamed == true }
        activity.binding.rlVoicePrice.performClick()
        runUntil { activity.supportFragmentManager.fragments.any { it is ChargeSettingsDialog } }

        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ChargeSettingsDialog>().first()
        assertEquals(listOf(20), dialog.mBeans.filter { it.isSelected }.map { it.coin }) // the voice price, not the text price (30)
    }

    /** The chat's other dialogs (how to talk to an AI, feedback and its thanks, intimacy upgrade) lay their words on their own white: the dialogs' windows are transparent. */
    @Test
    fun theChatsDialogsLayTheirWordsOnTheirOwnWhite() {
        val (_, fragment) = openChat()
        // mapOf keeps insertion order, so later first() and elementAt(1), (3) are the
        // communication, feedback and upgrade dialogs.
        val dialogs = mapOf(CommunicationDialog.newInstance(0, "") to R.id.tv_commun_message, FeedbackDialog() to R.id.rv_feedback,
            FeedbackSuccessfulDialog() to R.id.tv_feedback_successful, IntimacyUpgradeDialog.newInstance("level 2", peer) to R.id.tv_intimacy_leve)
        // Each dialog gets its own tag so that none replaces another in the child fragment
        // manager.
        dialogs.keys.forEachIndexed { i, dialog -> dialog.show(fragment.childFragmentManager, "dialog $i") }
        // A non-null view means every dialog has been created.
        runUntil { dialogs.keys.all { it.view != null } }
        dialogs.forEach { (dialog, words) ->
            assertNotNull(dialog.javaClass.simpleName, (dialog.requireView().findViewById<View>(words).parent as View).background)
        }
        // how to talk to an AI: each choice a 48 dp row with its art, then cancel (the first row took the screen's height, the rest lay below it)
        val talk = dialogs.keys.first().requireView()
        runUntil { talk.isLaidOut }
        // The real-person row must be as tall as the cancel row.
        assertTrue(talk.findViewById<View>(R.id.ll_real_person_call).height == talk.findViewById<View>(R.id.ll_dialog_cancel).height)
        assertTrue(talk.findViewById<ImageView>(R.id.ll_continue_AI_call).drawable != null && talk.findViewById<TextView>(R.id.ll_dialog_cancel).text.isNotEmpty())
        assertNotNull(dialogs.keys.elementAt(1).requireView().findViewById<ImageView>(R.id.iv_feedback_close).drawable)
        val upgrade = dialogs.keys.elementAt(3).requireView() // the full-screen upgrade dialog holds its words in the middle (they lay at its top)
        val words = upgrade.findViewById<View>(R.id.tv_intimacy_leve).parent as View
        runUntil { words.isLaidOut }
        // Centred within 2 px. For example, a 1920 px dialog with words at 860..1060 gives 1920.
        assertTrue(upgrade.height > words.height && Math.abs(words.top + words.bottom - upgrade.height) <= 2)
    }

    /**
     * A real 640×480 PNG in a temp file, so code that reads the picture gets a decodable image.
     */
    private fun picture(): File = File.createTempFile("pic", ".png").apply {
        outputStream().use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun pickedPictureIsSentAsAnImageMessage() {
        val (_, fragment) = openChat()
        val pic = picture().absolutePath
        fragment.inputPanel!!.sendPicMsg(pic, false)
        runUntil { lastSent() != null }

        // The sent picture must reach the conversation as an image message.
        assertEquals(MsgTypeEnum.image, lastSent()?.msgType)
    }

    @Test
    fun imageViewerPagesThroughTheChatsPictures() {
        val service = NimMessageHelper.getMsgService()
        // Both pictures go into the peer's conversation through the message service directly. Only
        // the first is handed to the viewer.
        val first = MessageBuilder.createImageMessage(peer, SessionTypeEnum.P2P, picture(), "a.png")
        service.sendMessage(first, false)
        service.sendMessage(MessageBuilder.createImageMessage(peer, SessionTypeEnum.P2P, picture(), "b.png"), false)
        val intent = Intent(RuntimeEnvironment.getApplication(), WatchMsgPicActivity::class.java)
            .putExtra(WatchMsgPicActivity.EXTRA_MESSAGE, first)
        val activity = Robolectric.buildActivity(WatchMsgPicActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.view_pager_image)
        runUntil { pager.adapter != null }

        // The viewer pages through both of the conversation's pictures and starts on the one it
        // was given.
        assertEquals(2, pager.adapter!!.count)
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun peersVoiceMessageShowsUnheardAndPlaysOnTheFirstTap() {
        // 64 zero bytes. ShadowMediaPlayer plays only sources registered with media info: here
        // 3000 ms long with no preparation delay.
        val voice = File.createTempFile("voice", ".aac").apply { writeBytes(ByteArray(64)) }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.absolutePath), ShadowMediaPlayer.MediaInfo(3000, 0))
        logIn(peer) // the peer, on this phone before me, sends me a voice message
        // Addressed to "me", so it shows as an incoming voice message once "me" is logged back in.
        val sent = MessageBuilder.createAudioMessage("me", SessionTypeEnum.P2P, voice, 3000)
        NimMessageHelper.getMsgService().sendMessage(sent, false)
        logIn("me")
        val (activity, _) = openChat()
        val list = activity.findViewById<RecyclerView>(R.id.chat_fs_frag_msg_rv)
        // A lambda, so each call finds the row among the list's current children again.
        val row = { list.children.firstOrNull { it.findViewById<View?>(R.id.im_fs_msg_item_audio_container) != null } }
        // unheard, after the chat sent its read receipt (the receipt marked it "read", the app's mark of a voice played)
        runUntil { row()?.findViewById<View>(R.id.im_qx_msg_incoming_item_audio_unread_indicator)?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, row()!!.findViewById<View>(R.id.im_qx_msg_incoming_item_audio_unread_indicator).visibility)
        assertNotNull(row()!!.findViewById<View>(R.id.im_qx_msg_incoming_item_audio_unread_indicator).background) // a red dot (a bare 8 dp square)
        row()!!.findViewById<View>(R.id.im_fs_msg_item_audio_container).performClick()
        // Queries the message by uuid on my side. single() fails unless exactly one message
        // matches.
        val mine = { NimMessageHelper.getMsgService().queryMessageListByUuidBlock(listOf(sent.uuid)).single() }
        runUntil { mine().status == MsgStatusEnum.read }
        // Stops playback so the player does not carry on into later tests.
        MessageAudioControl.getInstance().stopAudio()

        assertEquals(MsgStatusEnum.read, mine().status) // played at once (it was fetched first: a second tap played it)
    }

    @Test
    fun failedMessageIsSentAgainFromItsAlert() {
        val (activity, _) = openChat()
        // With the status broken, the send is expected to fail.
        NIMClient.setStatus(StatusCode.NET_BROKEN)
        activity.findViewById<EditText>(R.id.chat_fs_frag_msg_input_edt).setText("again")
        activity.findViewById<View>(R.id.chat_fs_frag_input_send_tv).performClick()
        val service = NimMessageHelper.getMsgService()
        // The status of the peer conversation's last message, looked up by its id. It is null
        // while there is none.
        fun status() = service.queryMessageListByUuidBlock(listOfNotNull(lastSent()?.recentMessageId)).firstOrNull()?.status
        runUntil { status() == MsgStatusEnum.fail }
        // Restores the logged-in status before the alert is tapped, so the resend can succeed.
        NIMClient.setStatus(StatusCode.LOGINED)
        val list = activity.findViewById<RecyclerView>(R.id.chat_fs_frag_msg_rv)
        layOut(list)
        // The alert of the first laid-out row that shows one, which is the failed message's.
        val alert = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<View>(R.id.fs_message_item_alert) }
            .first { it.visibility == View.VISIBLE }
        clickable()
        alert.performClick()
        runUntil { status() == MsgStatusEnum.success }

        assertEquals(MsgStatusEnum.success, status())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun messagesAreSpacedByTheListsTransparentDivider() {
        val (activity, _) = openChat()
        val service = NimMessageHelper.getMsgService()
        try {
            activity.findViewById<EditText>(R.id.chat_fs_frag_msg_input_edt).setText("one")
            activity.findViewById<View>(R.id.chat_fs_frag_input_send_tv).performClick()
            val list = activity.findViewById<RecyclerView>(R.id.chat_fs_frag_msg_rv)
            runUntil { list.adapter!!.itemCount > 0 }
            // An exact 1920 px height gives the list its full height for the top check below.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            val shot = Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888)
            list.draw(Canvas(shot))
            // the divider named transparent (above the first message and between each two) was drawn as a solid band across the chat
            val top = list.getChildAt(0).top
            // A top above 0 leaves room above the first message where the divider is drawn.
            assertTrue("first message at $top", top > 0)
            // The bitmap starts fully transparent, so alpha 0 one pixel above the first row means
            // nothing opaque was drawn there.
            assertEquals(0, Color.alpha(shot.getPixel(list.width / 2, top - 1)))
        } finally { // the IM stand-in keeps no session of this test's
            // Clears the peer's history, then deletes the recent contact if there is one.
            service.clearChattingHistory(peer, SessionTypeEnum.P2P)
            service.queryRecentContact(peer, SessionTypeEnum.P2P)?.let { service.deleteRecentContact(it) }
        }
    }

    @Test
    fun ownMessagesMenuShowsRevokeWithinThePopupAndRevokesIt() {
        val (activity, _) = openChat()
        activity.findViewById<EditText>(R.id.chat_fs_frag_msg_input_edt).setText("take me back")
        activity.findViewById<View>(R.id.chat_fs_frag_input_send_tv).performClick()
        runUntil { lastSent() != null }
        // Kept so the message can be looked up again after the revoke.
        val uuid = lastSent()!!.recentMessageId
        val list = activity.findViewById<RecyclerView>(R.id.chat_fs_frag_msg_rv)
        // Lays the list out so its rows have view holders.
        layOut(list)
        (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.chat_item_msg_text_body_tv) }
            .first { it.text.toString() == "take me back" }.performLongClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // A long press opens the menu popup.
        runUntil { app.latestPopupWindow?.isShowing == true }
        val popup = app.latestPopupWindow
        val menu = popup.contentView.findViewById<RecyclerView>(R.id.im_chat_menu_rv_function)
        // The menu's rows exist only once it has children.
        runUntil { menu.childCount > 0 }
        // The revoke entry is found by its label matching the string resource.
        val revoke = (0 until menu.childCount).map { menu.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.fs_msg_menu_name).text == activity.getString(R.string.im_msg_withdrawn_msg) }
        // The entry's right edge must lie within the popup's width.
        assertTrue("revoke laid out at ${revoke?.right}, popup ${popup.width}", revoke != null && revoke.right <= popup.width)
        val name = revoke!!.findViewById<TextView>(R.id.fs_msg_menu_name)
        // The text layout's height fits the view, so no line is cut.
        assertTrue("${name.layout.height} of ${name.height}", name.layout.height <= name.height) // its word fits the popup's height (its last line was cut)
        assertNotNull("the menu's words lie on its own white, not on the chat", popup.contentView.background)

        revoke!!.performClick()
        val service = NimMessageHelper.getMsgService()
        // The revoke is done when my side no longer finds the message by uuid.
        runUntil { service.queryMessageListByUuidBlock(listOf(uuid)).isEmpty() }
        assertTrue(service.queryMessageListByUuidBlock(listOf(uuid)).isEmpty())
        logIn(peer) // nor does the peer keep it, nor count it unread (it was still offline for the peer: the count said 1 with no message)
        // Read while logged in as the peer. The assertions run after switching back to "me".
        val peerKeepsIt = service.queryMessageListByUuidBlock(listOf(uuid)).isNotEmpty()
        val peerUnread = service.totalUnreadCount
        logIn("me")
        assertFalse(peerKeepsIt)
        assertEquals(0, peerUnread)
    }
}
