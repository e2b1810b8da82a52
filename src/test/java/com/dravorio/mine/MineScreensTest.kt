package com.dravorio.mine

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.dravorio.mine.activity.AboutUsActivity
import com.dravorio.mine.activity.BillListYOActivity
import com.dravorio.mine.activity.BlackListActivity
import com.dravorio.mine.activity.CoinRecordActivity
import com.dravorio.mine.activity.FeedbackActivity
import com.dravorio.mine.activity.FeedbackRecordActivity
import com.dravorio.mine.activity.FollowListActivity
import com.dravorio.mine.activity.AuthPhoneActivity
import com.dravorio.mine.activity.AuthCenterActivity
import com.dravorio.mine.activity.AuthStandardDesActivity
import com.dravorio.mine.activity.LogoffAccountActivity
import com.dravorio.mine.activity.MineCeShiReportActivity
import com.dravorio.mine.activity.MyVisitorActivity
import com.dravorio.mine.activity.RealFaceActivity
import com.dravorio.mine.activity.SetBeautyActivity
import com.dravorio.mine.activity.TeenModeActivity
import com.dravorio.mine.activity.TeenModePwdActivity
import com.dravorio.mine.activity.VipCenterActivity
import com.dravorio.mine.dialog.TeenModelDf
import com.dravorio.mine.dialog.VipBottomDialog
import com.dravorio.mine.view.SplitEditText
import com.dravorio.mine.fragment.IncomeFragment
import com.dravorio.mine.fragment.WithdrawalFragment
import com.dravorio.mine.fragment.MineFragment
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.message.activity.YOSearchUserActivity
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.youicomponet.JumpCallUtils
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.dravorio.youicomponet.permissions.PermissionsUtilsYOActivity
import com.dravorio.fszegolive.zegofs.ZegoRtcYOEngine
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.DialogFragment
import com.dravorio.mine.dialog.GreetEditDialog
import com.dravorio.mine.risk.RechargeRiskConfirmDialog
import com.dravorio.yologinbase.dialog.RegisterUploadPicDialog
import com.dravorio.youicomponet.dialog.common.FsCommonDialogFragment
import com.syrolio.discover.dialog.PictureSelectDialog
import com.syrolio.user.dialog.EditNameBottomDialog
import org.robolectric.shadows.ShadowDialog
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
import org.robolectric.annotation.GraphicsMode
import app.ui.ClickThrottle
import image.pipeline.FrescoConfig
import resource.AppContext
import router.ARouterHolder
import java.net.InetSocketAddress
import java.util.Collections

/** The "me" tab's screens against a local API host: VIP centre, visitors, blacklist and following, about, feedback, beauty. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MineScreensTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val asked: MutableList<String> = Collections.synchronizedList(ArrayList())
    private val replies = HashMap<String, String>()
    private val queries: MutableList<String> = Collections.synchronizedList(ArrayList())
    private val held = HashMap<String, java.util.concurrent.CountDownLatch>() // a path whose reply waits until the test lets it go

    @Before
    fun host() {
        AppContext.initApplication(RuntimeEnvironment.getApplication())
        FrescoConfig.initialize(RuntimeEnvironment.getApplication())
        ARouterHolder.init(RuntimeEnvironment.getApplication())
        server.createContext("/") { exchange ->
            asked += exchange.requestURI.path
            queries += "${exchange.requestURI.path}?${exchange.requestURI.query}"
            held[exchange.requestURI.path]?.await(10, java.util.concurrent.TimeUnit.SECONDS)
            val body = (replies[exchange.requestURI.path] ?: """{"code":0,"data":null}""").toByteArray()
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
        ClickThrottle.lastClickTime = 0L // the fast-click guard is static and read against this test's clock
        DataStoreUtils.clearSync() // the store outlives the test in this sandbox: teen mode left on stopped later classes' calls, say-hi and pay buttons
    }

    private fun settle(until: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
        throw AssertionError("not reached; requests seen: $asked")
    }

    /** On a phone's screen the VIP plans lie on it (the title bar and the plans came below its edge). */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun vipCentreListsTheVipProductsAndShowsAnUnexpiredMembership() {
        replies["/trade/product/list"] = """{"code":0,"data":[{"id":1,"price":"30","vipDays":30},{"id":2,"price":"80","vipDays":90}]}"""
        replies["/trade/product/getUserVipProductData"] = """{"code":0,"data":{"vip":true,"expireTime":4102444800000,"freeCoinEverydayVIP":5,"freeTimesOfMsgEverydayVIP":3,"equity":[{"title":"Visitors","info":"see who visited you"}]}}"""
        val activity = Robolectric.buildActivity(VipCenterActivity::class.java).setup().get()
        val products = activity.findViewById<RecyclerView>(R.id.mRvVip)
        settle { products.adapter?.itemCount == 2 && activity.findViewById<TextView>(R.id.mTvExtra).isSelected } // the icon shows before the answer
        assertTrue(activity.findViewById<TextView>(R.id.mTvExtra).text.endsWith(com.dravorio.yologinbase.utils.DateUtil.formatChineseDate(4102444800000))) // the expiry date shows (the string had no place for it)
        settle { products.childCount > 0 }
        val plan = products.getChildAt(0)
        assertTrue("plan at ${IntArray(2).also { plan.getLocationInWindow(it) }[1]}", IntArray(2).also { plan.getLocationInWindow(it) }[1] + plan.height <= activity.window.decorView.height)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mIvVip).visibility)
        // the daily gifts show their counts, and the (white) title lies on a dark bar
        assertTrue(activity.findViewById<TextView>(R.id.mTvDailyCoin).text.endsWith(" 5"))
        assertTrue(activity.findViewById<TextView>(R.id.mTvDailyChatCard).text.endsWith(" 3"))
        val bar = (activity.findViewById<View>(R.id.fs_title_layout_base).background as android.graphics.drawable.ColorDrawable).color
        assertTrue(android.graphics.Color.luminance(bar) < 0.2f && activity.findViewById<TextView>(R.id.fs_titlelayout_content_tv).currentTextColor == android.graphics.Color.WHITE)
        layOut(activity.window.decorView) // each VIP right heads with its name, then its line
        val right = activity.findViewById<RecyclerView>(R.id.mRvInfo).getChildAt(0)
        assertTrue(right.findViewById<View>(R.id.mTvTitle).bottom <= right.findViewById<View>(R.id.mTvDesc).top)
        // J26: the privacy and service agreements show art with their word (two blank links)
        assertTrue(listOf(R.id.mTvPrivacyAgreement, R.id.mTvServiceAgreement).all { activity.findViewById<TextView>(it).compoundDrawablesRelative[0] is android.graphics.drawable.BitmapDrawable })
    }

    @Test
    fun buyingVipPassesThePayRiskCheckBeforeAnyPayWayIsOffered() {
        AppStateYOComponent.onCreate(RuntimeEnvironment.getApplication())
        replies["/trade/product/list"] = """{"code":0,"data":[{"id":1,"price":"30","vipDays":30}]}"""
        replies["/trade/pay-risk/check"] = """{"code":0,"data":{"canPay":false}}"""
        val activity = Robolectric.buildActivity(VipCenterActivity::class.java).setup().get()
        val products = activity.findViewById<RecyclerView>(R.id.mRvVip)
        settle { products.adapter?.itemCount == 1 }
        products.measure(0, 0); products.layout(0, 0, 1080, 2000)
        products.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle { "/trade/pay-risk/check" in asked && ShadowDialog.getLatestDialog()?.isShowing == false } // its answer is in: the loading the tap showed is gone
        assertFalse(asked.toString(), "/trade/recharge-channel/list" in asked || "/trade/pay-order/create" in asked)

        replies["/trade/pay-risk/check"] = """{"code":0,"data":{"canPay":true}}"""
        products.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle { "/trade/recharge-channel/list" in asked }
        assertFalse(asked.toString(), "/trade/pay-order/create" in asked)
    }

    @Test
    fun anAnonymousVisitorStaysHiddenAndItsTapOffersVip() {
        replies["/user/user-visit/visitor"] = """{"code":0,"data":{"total":2,"list":[
            {"isAnonymous":true,"user":{"id":5,"name":"Hidden"}},{"isAnonymous":false,"user":{"id":6,"name":"Lena"}}]}}"""
        val activity = Robolectric.buildActivity(MyVisitorActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerView)
        settle { list.adapter?.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        val names = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.home_item_name_tv).text.toString() }
        assertEquals(listOf(activity.getString(R.string.mine_visitor_secret), "Lena"), names)
        assertIsARow(list.findViewHolderForAdapterPosition(1)!!.itemView, R.id.home_item_avatar_iv, R.id.btn_to_chat)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val plans = activity.supportFragmentManager.fragments.filterIsInstance<VipBottomDialog>().single().dialog!!.findViewById<View>(R.id.mRvVip)
        assertEquals(android.graphics.Color.WHITE, ((plans.parent.parent as View).background as android.graphics.drawable.ColorDrawable).color) // the plans lie on the sheet's own white, not on the visitors
    }

    /** Lays the whole screen out on a phone's size, as a frame would. */
    private fun layOut(screen: View) {
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 1080, 2000)
    }

    /** A list row lays its avatar and its button side by side (the placeholder rows stacked them, over 150 dp a row). */
    private fun assertIsARow(row: View, avatar: Int, button: Int) {
        val (a, b) = listOf(avatar, button).map { row.findViewById<View>(it) }.map { v -> IntArray(2).also { v.getLocationInWindow(it) }[1].let { it until it + v.height } }
        assertTrue("avatar at $a, button at $b", b.first in a || a.first in b)
    }

    @Test
    fun blacklistAndFollowingListLayOutTheirRowsAndARowUnblocks() {
        replies["/user/follow/blockList"] = """{"code":0,"data":{"total":1,"list":[{"id":"9","followed":{"id":"6","name":"Lena"}}]}}"""
        replies["/user/follow/list"] = """{"code":0,"data":{"total":1,"list":[{"id":"3","followed":{"id":"5","userId":"5","name":"Mira"}}]}}"""
        val blacklist = Robolectric.buildActivity(BlackListActivity::class.java).setup().get()
        val list = blacklist.findViewById<RecyclerView>(R.id.rv_black_list)
        settle { list.adapter?.itemCount == 1 }
        layOut(list.rootView)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Lena", row.findViewById<TextView>(R.id.mTvName).text.toString())
        assertIsARow(row, R.id.mIvHeader, R.id.mSbRemove)
        assertEquals(blacklist.getString(R.string.ai_Block_cancel), row.findViewById<TextView>(R.id.mSbRemove).text.toString()) // it had no word
        row.findViewById<View>(R.id.mSbRemove).performClick()
        settle { "/user/follow/block" in asked }
        blacklist.findViewById<View>(R.id.fs_titlelayout_left_back_img).performClick() // its title bar's back closes it (no page set it: it did nothing)
        assertTrue(blacklist.isFinishing)

        val following = Robolectric.buildActivity(FollowListActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.rv_follow_list)
        settle { following.adapter?.itemCount == 1 }
        layOut(following.rootView)
        assertEquals("Mira", following.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_follow_name).text.toString())
        assertIsARow(following.findViewHolderForAdapterPosition(0)!!.itemView, R.id.iv_follow, R.id.tv_is_follow)
    }

    /** A finger at the list's end pulls it up and lets go, as a user asks for more rows. */
    private fun pullUpAtTheEnd(list: RecyclerView) {
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        layOut(list.rootView)
        val t = android.os.SystemClock.uptimeMillis()
        listOf(android.view.MotionEvent.ACTION_DOWN to 1500f, android.view.MotionEvent.ACTION_MOVE to 1300f, android.view.MotionEvent.ACTION_MOVE to 1100f, android.view.MotionEvent.ACTION_MOVE to 1100f, android.view.MotionEvent.ACTION_UP to 1100f)
            .forEachIndexed { i, (action, y) -> list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 500L, action, 540f, y, 0)) } // held still before letting go: no fling
    }

    /** J27: a next page of the following list that comes back without its list is asked for again at the next pull (the retry asked for the page after it, whose rows were skipped). */
    @Test
    fun aFollowingPageThatCameBackEmptyIsAskedForAgain() {
        replies["/user/follow/list"] = (1..20).joinToString(",", """{"code":0,"data":{"total":40,"list":[""", "]}}") { """{"id":"$it","followed":{"id":"$it","userId":"$it","name":"U$it"}}""" }
        val following = Robolectric.buildActivity(FollowListActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.rv_follow_list)
        settle { following.adapter?.itemCount == 20 }
        replies["/user/follow/list"] = """{"code":0,"data":null}"""
        val pages = { queries.filter { it.startsWith("/user/follow/list?") }.map { Regex("page.current=(\\d+)").find(it)!!.groupValues[1] } }
        settle { pullUpAtTheEnd(following); pages().size == 3 }
        assertEquals(listOf("1", "2", "2"), pages())
    }

    /** Scrolled down the following list, a followed user without tags shows none (a reused row kept the tags of the user it showed before). */
    @Test
    fun aFollowedUserWithoutTagsShowsNoTagsInAReusedRow() {
        replies["/user/follow/list"] = (1..40).joinToString(",", """{"code":0,"data":{"total":40,"list":[""", "]}}") { """{"id":"$it","followed":{"id":"$it","name":"U$it","useTag":"${if (it <= 20) "calm" else ""}"}}""" }
        val following = Robolectric.buildActivity(FollowListActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.rv_follow_list)
        settle { following.adapter?.itemCount == 40 }
        layOut(following.rootView)
        following.scrollBy(0, following.computeVerticalScrollRange())
        val untagged = (0 until following.childCount).map { following.getChildViewHolder(following.getChildAt(it)) }.filter { it.bindingAdapterPosition >= 20 }
        assertTrue(untagged.isNotEmpty())
        assertEquals(untagged.map { 0 }, untagged.map { it.itemView.findViewById<RecyclerView>(R.id.rv_followed_tag).adapter!!.itemCount })
    }

    /** A bill whose amount came back empty shows its row with no amount (reading the empty amount as a number threw as the row was shown). */
    @Test
    fun aBillWithAnEmptyAmountShowsItsRowWithoutAnAmount() {
        replies["/trade/user-coin/logList"] = """{"code":0,"data":{"total":1,"list":[{"tradeType_":"refund","tradeAmount":""}]}}"""
        val activity = Robolectric.buildActivity(BillListYOActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_bill_list)
        settle { list.adapter?.itemCount == 1 }
        layOut(activity.window.decorView)
        assertEquals("", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.mTvNumb).text.toString())
    }

    @Test
    fun coinBillsListTheRecordsAndShowASpendWithoutItsSignInTheWarningColour() {
        replies["/trade/user-coin/logList"] = """{"code":0,"data":{"total":2,"list":[
            {"tradeType_":"recharge","tradeAmount":"60"},{"tradeType_":"gift","tradeAmount":"-20"}]}}"""
        val activity = Robolectric.buildActivity(BillListYOActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_bill_list)
        settle { list.adapter?.itemCount == 2 }
        val screen = activity.window.decorView // the whole screen, so the list gets the room its layout leaves it
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 1080, 2000)
        val spend = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.mTvNumb)
        assertEquals("20", spend.text.toString())
        assertEquals(activity.getColor(R.color.color_FF5353), spend.currentTextColor)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.empty_view).visibility)
    }

    @Test
    fun pointsRecordsAndWithdrawalsLieInsideTheirPullToRefreshAndShowTheirRows() {
        replies["/trade/user-integral/logList"] = """{"code":0,"data":{"total":1,"list":[{"id":1,"subject":"Task reward","tradeAmount":"5"}]}}"""
        val activity = Robolectric.buildActivity(CoinRecordActivity::class.java).setup().get()
        layOut(activity.window.decorView) // the pager makes its pages as it is laid out
        val pages = activity.supportFragmentManager.fragments
        val income = pages.filterIsInstance<IncomeFragment>().single().requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        settle { income.adapter?.itemCount == 1 }
        layOut(activity.window.decorView)
        assertEquals("Task reward", income.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.mTvName).text.toString())
        assertEquals(3, pages.size)
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.mine_points_tl) // each tab shows art with its word, untinted (three blank tabs)
        assertTrue(tabs.tabIconTint == null && (0 until tabs.tabCount).all { // at the art's own size: as a tab's 24 dp icon "withdrawal" could not be read
            tabs.getTabAt(it)!!.customView!!.findViewById<android.widget.ImageView>(android.R.id.icon).drawable is android.graphics.drawable.BitmapDrawable })
        val back = activity.findViewById<View>(R.id.back_view)
        assertNotNull(back.background) // the way back shows its art (a blank 48 dp row)
        back.performClick()
        assertTrue(activity.isFinishing)
        for (page in pages) { // a pull reaches the list only as the refresh layout's child (it lay beside it)
            assertTrue(page.javaClass.simpleName, page.requireView().findViewById<View>(R.id.mRecyclerView).parent is SwipeRefreshLayout)
        }
    }

    /** A withdrawal shows its day's total above it, from the list of day totals the answer brings (only an object was read, and as a list). */
    @Test
    fun withdrawalsShowTheDayTotalTheAnswerBrings() {
        replies["/trade/user-integral/logList"] = """{"code":0,"extra":[{"day_":"Dec 19","total":"5"}],"data":{"total":1,"list":[{"id":1,"day_":"Dec 19","subject":"Cash","tradeAmount":"5"}]}}"""
        val activity = Robolectric.buildActivity(CoinRecordActivity::class.java).setup().get()
        layOut(activity.window.decorView)
        val list = activity.supportFragmentManager.fragments.filterIsInstance<WithdrawalFragment>().single().requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        settle { list.adapter?.itemCount == 1 }
        layOut(activity.window.decorView)
        assertEquals(activity.getString(R.string.mine_income_desc, "5"), list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_total).text.toString())
    }

    @Test
    fun aboutShowsTheAppNameWithTheVersion() {
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        val version = activity.findViewById<TextView>(R.id.tv_version).text.toString()
        assertTrue(version, version.startsWith(activity.getString(R.string.app_name)))
    }

    @Test
    fun feedbackPageLearnsOfAnUnreadReply() {
        MineViewModel.stateLiveData.value = 0
        replies["/user/feed-back/info"] = """{"code":0,"data":{"unread":1}}"""
        val page = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        settle { MineViewModel.stateLiveData.value == 1 }
        // the two kinds of feedback show art with their word (two bare radio buttons: nothing told problem from suggestion)
        listOf(R.id.mRbOne, R.id.mRbTwo).forEach { assertTrue(page.findViewById<TextView>(it).compoundDrawablesRelative[2] is android.graphics.drawable.BitmapDrawable) }
    }

    @Test
    fun feedbackRecordShowsTheTitleBarOnTopAndEachQuestionWithItsReply() {
        replies["/user/feed-back/list"] = """{"code":0,"data":{"total":2,"list":[{"id":1,"type_":"bug","remark":"The app is slow","reply":"Fixed","status":1},{"id":2,"remark":"No reply yet","status":0}]}}"""
        val activity = Robolectric.buildActivity(FeedbackRecordActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        settle { list.adapter?.itemCount == 2 }
        layOut(activity.window.decorView)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.findViewById<TextView>(R.id.tv_desc).text.toString().endsWith("bug The app is slow"))
        assertTrue(row.findViewById<TextView>(R.id.tv_reply).text.toString().endsWith("Fixed"))
        assertTrue(row.findViewById<View>(R.id.tv_reply).isShown)
        // a question not yet replied to shows no reply line, and the load-more spinner shows only while more load
        assertFalse(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_reply).isShown)
        assertFalse(activity.findViewById<View>(R.id.loading_view).isShown)
        assertEquals(0, activity.findViewById<View>(R.id.title_bar).top)
    }

    /** A page of feedback records that failed to load is asked again on the next scroll to the list's end (no further page loaded, the spinner stayed). */
    @Test
    fun feedbackRecordAsksAgainForAPageThatFailedToLoad() {
        replies["/user/feed-back/list"] = """{"code":0,"data":{"total":2,"list":[{"id":1,"remark":"The app is slow","status":0}]}}"""
        val activity = Robolectric.buildActivity(FeedbackRecordActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        settle { list.adapter?.itemCount == 1 }
        layOut(activity.window.decorView)
        replies["/user/feed-back/list"] = """{"code":500,"msg":"busy"}"""
        list.smoothScrollBy(0, 100) // the user scrolls to the list's end
        settle { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); asked.count { it == "/user/feed-back/list" } == 2 && !activity.findViewById<View>(R.id.loading_view).isShown }
        replies["/user/feed-back/list"] = """{"code":0,"data":{"total":2,"list":[{"id":2,"remark":"No reply yet","status":0}]}}"""
        list.smoothScrollBy(0, 100)
        settle { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); list.adapter?.itemCount == 2 }
        assertEquals(listOf("2", "2"), queries.filter { it.startsWith("/user/feed-back/list") }.drop(1).map { it.substringAfter("page.current=").substringBefore("&") })
    }

    @Test
    fun paidReportsPageKeepsItsTitleBarOnTopAboveTheNoReportsNote() {
        replies["/trade/tool-report/myReport"] = """{"code":0,"data":{"total":0,"list":[]}}"""
        val activity = Robolectric.buildActivity(MineCeShiReportActivity::class.java).setup().get()
        val empty = activity.findViewById<View>(R.id.empty_view)
        settle { "/trade/tool-report/myReport" in asked && empty.visibility == View.VISIBLE }
        layOut(activity.window.decorView)
        val title = activity.findViewById<View>(R.id.fs_title_layout_base)
        assertEquals(0, title.top)
        assertTrue(empty.top >= title.bottom)
        assertTrue(android.graphics.Color.luminance((title.background as android.graphics.drawable.ColorDrawable).color) < 0.2f) // under the white title
    }

    /** The account screens' and dialogs' buttons carry no words of their own here, so their layouts give them the room of a tap. */
    @Test
    fun accountButtonsWithoutWordsTakeTheRoomOfATap() {
        mapOf(
            R.layout.dialog_fs_login_or_register_protocal_layout to listOf(R.id.qx_login_or_register_protocal_sagree_tv, R.id.qx_login_or_register_protocal_disagree_tv),
            R.layout.dialog_double_btn to listOf(R.id.btn_cancel), R.layout.activity_set_center to listOf(R.id.tv_logout),
            R.layout.activity_teenage_mode_pwd to listOf(R.id.forget_pwd_tv), R.layout.activity_teenage_mode_reset to listOf(R.id.get_code_tv, R.id.mSbReset),
            R.layout.activity_feedback to listOf(R.id.btn_submit), R.layout.auth_phone_activity to listOf(R.id.tvDelAco), R.layout.activity_auth_center to listOf(R.id.btn_name_go, R.id.btn_person_go), R.layout.activity_person_auth to listOf(R.id.btn_person_go), R.layout.activity_name_auth to listOf(R.id.btn_name_go),
            R.layout.dialog_register_invite to listOf(R.id.register_dialog_invite_commit_btn_tv), R.layout.dialog_fs_pickerview_default to listOf(R.id.fs_btn_confirm),
            R.layout.dialog_invite_code_confirm_layouts to listOf(R.id.contala_invite_confirm_sure_tv),
            R.layout.user_ban_activity_appeal_commit_layout to listOf(R.id.ly_account_appeal_submit_tv),
        ).forEach { (layout, buttons) ->
            val screen = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null)
            layOut(screen)
            buttons.forEach { assertTrue(screen.resources.getResourceName(it), screen.findViewById<View>(it).run { width > 0 && height > 0 }) }
        }
        // those on a job's way (teen-mode reset, ban appeal, sign-up invite and gender tip, log-in agreement, feedback's add picture) show placeholder art with their word
        listOf(R.layout.activity_teenage_mode_pwd to R.id.forget_pwd_tv, R.layout.dialog_fs_login_user_blocked_new_layout to R.id.qx_btn_login_user_qx_new_disabled_to_appeal,
            R.layout.dialog_login_user_fsblocked_layout to R.id.btn_login_user_disabled_to_custom_service, R.layout.dialog_register_invite to R.id.register_dialog_invite_commit_btn_tv,
            R.layout.dialog_invite_code_confirm_layouts to R.id.contala_invite_confirm_not_sure_tv, R.layout.dialog_register_sex to R.id.register_sex_agree_btn_tv,
            R.layout.dialog_fs_login_or_register_protocal_layout to R.id.qx_login_or_register_protocal_disagree_tv, R.layout.dialog_fs_login_or_register_protocal_layout to R.id.qx_login_or_register_protocal_sagree_tv, R.layout.item_feedback_pic to R.id.rl_add,
        ).forEach { (layout, button) ->
            val art = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null).findViewById<View>(button).background
            assertTrue(RuntimeEnvironment.getApplication().resources.getResourceName(button), art is android.graphics.drawable.BitmapDrawable)
        }
    }

    /** J31 on a phone's screen: the preview fills it (it lay below the back and beauty buttons, past the screen's edge); the buttons over it show. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun beautySettingsAsksForTheCameraFirstThenStartsThePreviewEngine() {
        val asking = Robolectric.buildActivity(SetBeautyActivity::class.java).setup().get()
        assertEquals(PermissionsUtilsYOActivity::class.java.name, shadowOf(asking).nextStartedActivity?.component?.className)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val allowed = Robolectric.buildActivity(SetBeautyActivity::class.java).setup().get()
        assertTrue(ZegoRtcYOEngine.getInstance().isInitialized2())
        assertEquals(null, shadowOf(allowed).nextStartedActivity)
        val preview = allowed.findViewById<android.view.View>(R.id.beauty_settings_preview)
        assertEquals(listOf(0, (preview.parent as android.view.View).height), listOf(preview.top, preview.bottom))
        // the beauty button, which opens the sliders, and the back button show their art (both were blank: no word, no picture)
        assertTrue(allowed.findViewById<View>(R.id.beauty_settings_btn).background is android.graphics.drawable.BitmapDrawable && allowed.findViewById<android.widget.ImageView>(R.id.beauty_settings_back_iv).drawable != null)
        // the back button's word stays when the code tints it white (its art was a solid square the tint made one white square): its art is the word alone on a clear ground, on the button's own dark
        allowed.findViewById<android.widget.ImageView>(R.id.beauty_settings_back_iv).run { assertTrue(background is android.graphics.drawable.ColorDrawable && (background as android.graphics.drawable.ColorDrawable).color == 0x99000000.toInt()) }
        val (button, sliders) = listOf(R.id.beauty_settings_btn, R.id.beauty_settings_container_fl).map { allowed.findViewById<View>(it) } // the sliders, once shown, lie over the button (its raised Z put it over slider A)
        assertTrue("button z ${button.z}, sliders z ${sliders.z}", button.z <= sliders.z)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)) // the sliders are made 150 ms after the first frame
        assertEquals(android.graphics.Color.WHITE, (((sliders as ViewGroup).getChildAt(1)).background as android.graphics.drawable.ColorDrawable).color) // on their own white (the button's word showed through slider A)
    }

    @Test
    fun teenModeTurnedOnWithItsPasswordStopsACallAndTheTeenPageOffersToTurnItOff() {
        AppStateYOComponent.onCreate(RuntimeEnvironment.getApplication())
        replies["/user/user/teenEdit"] = """{"code":0,"data":{"teenFlag":1}}"""
        val password = Robolectric.buildActivity(TeenModePwdActivity::class.java).setup().get()
        val digits = password.findViewById<SplitEditText>(R.id.teenage_pwd_et)
        digits.setText("1234") // set, then confirm
        digits.setText("1234")
        settle { password.isFinishing }

        val caller = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        settle { // the flag is saved in the background
            JumpCallUtils.startCallFromActivity(caller, "u42")
            caller.supportFragmentManager.executePendingTransactions()
            caller.supportFragmentManager.fragments.any { it is TeenModelDf }
        }
        val teenPage = Robolectric.buildActivity(TeenModeActivity::class.java).setup().get()
        assertEquals(teenPage.getString(R.string.mine_teenage_mode_close), teenPage.binding.mSbStart.text.toString())
        // its title bar shows a back and a dark title on the page's white (a blank square and white on white)
        assertNotNull(teenPage.findViewById<android.widget.ImageView>(R.id.fs_titlelayout_left_back_img).drawable)
        assertEquals(teenPage.getColor(R.color.color_1B1B1E), teenPage.findViewById<TextView>(R.id.fs_titlelayout_content_tv).currentTextColor)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun meTabLoadsTheCountsAndOpensTheFollowingList() {
        replies["/user/follow/list"] = """{"code":0,"data":{"total":7,"list":[]}}"""
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment()).commitNow()
        val following = activity.findViewById<TextView>(R.id.tv_followed_num)
        settle { following.text.toString() == "7" }
        val menu = activity.findViewById<RecyclerView>(R.id.rv_mine_menu)
        settle { menu.childCount > 0 }
        val bottom = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] + v.height } // the count and the menu on the phone's first screen
        assertTrue(bottom(following) <= activity.window.decorView.height && bottom(menu) <= activity.window.decorView.height)
        (activity.supportFragmentManager.fragments[0] as MineFragment).setUserUiData(com.dravorio.yobasecomponet.login.model.UserInfoYOModel().apply { uId = "100004" })
        assertTrue(activity.findViewById<TextView>(R.id.tv_user_id).text.contains("100004")) // the string that frames the id has its slot
        // each count names what it counts, by the title of its page (three bare numbers, nothing told them apart)
        mapOf(R.id.ll_following to R.string.follow_list_title, R.id.ll_moments to R.string.mine_moments, R.id.ll_vistor to R.string.mine_visitor_str).forEach { (tile, name) ->
            val group = activity.findViewById<android.view.ViewGroup>(tile)
            assertEquals(activity.getString(name), (group.getChildAt(group.childCount - 1) as TextView).text.toString())
        }
        activity.findViewById<View>(R.id.ll_following).performClick()
        assertEquals(FollowListActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        // the coin, points and task cards show art with their word (bare numbers: 20 coins read as "20")
        listOf(R.id.tv_jin_bi_title, R.id.tv_ji_fen_title, R.id.tv_task).forEach { assertTrue(activity.findViewById<TextView>(it).compoundDrawablesRelative[0] is android.graphics.drawable.BitmapDrawable) }
        // the edit button and the chat-card, fashion-mall, VIP-level and outfit rows show art with their word (a blank square and four blank rows)
        assertTrue(listOf(R.id.iv_edit, R.id.ll_chat_card_center, R.id.ll_fashion_mall, R.id.ll_level_vip, R.id.ll_my_outfit).map { activity.findViewById<View>(it) }.all { ((it as? android.view.ViewGroup)?.getChildAt(0) ?: it).let { art -> (art as android.widget.ImageView).drawable is android.graphics.drawable.BitmapDrawable } })
        // J28: the verification row names the real-name page it opens (the row was blank, nothing told it was there)
        assertEquals(activity.getString(R.string.mine_certified_name), activity.findViewById<TextView>(R.id.tv_auth_text1).text.toString())
    }

    @Test
    fun searchShowsTheUsersFoundAsRows() {
        replies["/user/user/search"] = """{"code":0,"data":[{"id":"100004","nickname":"Ann","isFirstChat":true}]}"""
        val activity = Robolectric.buildActivity(YOSearchUserActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.mEtSearch).text = "100004"
        ClickThrottle.lastClickTime = -600L // the clock starts under the guard's 600 ms
        activity.findViewById<View>(R.id.mTvSearch).performClick()
        val rows = activity.findViewById<RecyclerView>(R.id.rv_search)
        settle { rows.childCount == 1 }
        assertEquals("Ann", rows.getChildAt(0).findViewById<TextView>(R.id.mTvName).text.toString())
        layOut(rows.rootView) // the search button holds its word and a tap's room beside the field; a row lays its say-hi beside the avatar
        assertTrue(activity.findViewById<TextView>(R.id.mTvSearch).let { it.width > 0 && it.text.isNotEmpty() })
        assertIsARow(rows.getChildAt(0), R.id.chat_avatar_hiv, R.id.mSayHi)
        // the back and clear buttons show their art with its word (both were blank: nothing told how to leave or clear)
        assertTrue(listOf(R.id.mIvBack, R.id.mIvDelete).all { activity.findViewById<android.widget.ImageView>(it).let { b -> b.isShown && b.drawable != null } })
    }

    /** J29, J30 and J28: each settings and about row names the page it opens (or shows art with its word: beauty, update, invite code), the log-out its action, the SMS pages' get-code button its word; each verification's go button, with a word, lies in its row (the placeholders left the rows empty and stacked the go buttons above all the rows). */
    @Test
    fun settingsRowsAndVerificationRowsShowTheirWordsInsideTheirRows() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val settings = inflater.inflate(R.layout.activity_set_center, null).also { layOut(it) }
        val about = inflater.inflate(R.layout.activity_about_us, null).also { layOut(it) }
        mapOf(R.id.rl_about_us to R.string.mine_set_About_us, R.id.rl_msg_set to R.string.mine_msg_set_title, R.id.rl_teen to R.string.mine_teenage_mode, R.id.rl_greetset to R.string.mine_set_call, R.id.rl_link_us to R.string.mine_Customer_Service).forEach { (row, name) ->
            val label = ((settings.findViewById<View>(row) ?: about.findViewById<View>(row)) as android.view.ViewGroup).getChildAt(0) as TextView
            assertEquals(settings.resources.getString(name), label.text.toString())
            assertTrue(label.width > 0)
        }
        listOf(R.id.rl_beauty, R.id.rl_check_update, R.id.rl_invite_code, R.id.rl_consumption_rules_explanation).forEach { row -> // rows that name no string show art with their word (they were blank)
            val art = (settings.findViewById<android.view.ViewGroup>(row)).getChildAt(0) as android.widget.ImageView
            assertTrue(settings.resources.getResourceEntryName(row), art.drawable is android.graphics.drawable.BitmapDrawable && art.width > 0)
        }
        assertEquals(settings.resources.getString(R.string.mine_set_logout_btn), settings.findViewById<TextView>(R.id.tv_logout).text.toString())
        // each switch, here and on the privacy and message settings pages, shows art with its word (six bare switches: nothing told what each turns on)
        val privacy = inflater.inflate(R.layout.activity_privacy_setup, null).also { layOut(it) }
        val messages = inflater.inflate(R.layout.activity_msg_setup, null).also { layOut(it) }
        mapOf(settings to listOf(R.id.mSwitchPersonalized), privacy to listOf(R.id.mSwitchFloating),
            messages to listOf(R.id.mSwitchInterestPull, R.id.mSwitchNotification, R.id.mSwitchSound, R.id.mSwitchSystemPull)).forEach { (page, switches) -> switches.forEach {
            assertTrue(page.resources.getResourceEntryName(it), page.findViewById<android.widget.Switch>(it).compoundDrawablesRelative[0] is android.graphics.drawable.BitmapDrawable)
        } }
        listOf(Triple(R.layout.activity_teenage_mode_reset, R.id.get_code_tv, R.string.ui_get_verifi_code), Triple(R.layout.auth_phone_activity, R.id.tvGetCode, R.string.ui_get_verifi_code),
            Triple(R.layout.auth_phone_activity, R.id.tvDelAco, R.string.mine_set_log_off)).forEach { (page, button, word) -> // the code's own word before any code is asked; deletion's own title
            assertEquals(settings.resources.getString(word), inflater.inflate(page, null).findViewById<TextView>(button).text.toString())
        }
        val auth = inflater.inflate(R.layout.activity_auth_center, null).also { layOut(it) }
        fun y(v: View): Int = v.top + ((v.parent as? View)?.let { y(it) } ?: 0) // the screens are laid out, not attached
        listOf(R.id.iv_certified_name to R.id.btn_name_go, R.id.iv_certified_person to R.id.btn_person_go, R.id.iv_certified_video to R.id.btn_video_go).forEach { (icon, go) ->
            val (i, g) = listOf(icon, go).map { auth.findViewById<View>(it) }
            assertTrue("icon at ${y(i)}, go at ${y(g)}", y(g) in y(i) until y(i) + i.height)
        }
        assertTrue(auth.findViewById<TextView>(R.id.btn_name_go).text.isNotEmpty())
        val portrait = inflater.inflate(R.layout.activity_real_portrait, null).also { layOut(it) } // the avatar check's status heads its buttons
        val (status, verify) = listOf(R.id.tv_auth_status, R.id.mSbVerifyPhoto).map { y(portrait.findViewById(it)) }
        assertTrue("status at $status, verify at $verify", status < verify)
    }

    /** J28: each verification row's standard button shows art with its word (four blank 48 dp squares) and opens the standard page of its row; each row is named by the title of the page its go button opens (the rows were blank: nothing told real name, real person, video and rules apart). */
    @Test
    fun verificationCentreStandardButtonsShowTheirWordAndOpenTheStandardPage() {
        val page = Robolectric.buildActivity(AuthCenterActivity::class.java).setup()
        val activity = page.get()
        mapOf(R.id.tv_certified_name to R.string.mine_certified_name, R.id.tv_certified_person to R.string.mine_Real_person_Authentication,
            R.id.tv_certified_video to R.string.mine_auth_self_introduction, R.id.tv_certified_rule to R.string.mine_auth_self_platform_rule).forEach { (row, title) ->
            assertEquals(activity.getString(title), activity.findViewById<TextView>(row).text.toString())
        }
        listOf(R.id.home_item_certified_name_des_iv, R.id.home_item_certified_person_des_iv, R.id.home_item_certified_rule_des_iv, R.id.home_item_certified_video_des_iv).forEach { standard ->
            val button = activity.findViewById<android.widget.ImageView>(standard)
            assertTrue(button.resources.getResourceEntryName(standard), button.drawable is android.graphics.drawable.BitmapDrawable)
            ClickThrottle.lastClickTime = -600L // the clock stands still under the guard's 600 ms
            button.performClick()
            assertEquals(AuthStandardDesActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        }
        page.pause().stop().destroy() // it leaves the event bus
        // and the static weak hold on it as the auth center, which till a GC started later tests' verification pages from this destroyed page
        com.dravorio.mine.JumpMine::class.java.getDeclaredField("authCenter").apply { isAccessible = true }.set(null, null)
    }

    /** J28: the standard page loads its row's standard picture across the screen, its height to come from the picture (a 48 dp square held it). */
    @Test
    fun standardPageLoadsItsRowsPictureAcrossTheScreen() {
        replies["/user/user/auditStandard"] = """{"code":0,"data":{"realName":"http://127.0.0.1:1/standard/realName.png","realPerson":"http://127.0.0.1:1/standard/realPerson.png"}}"""
        val centre = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AuthStandardDesActivity.Launcher(centre, 1).launch()
        val page = Robolectric.buildActivity(AuthStandardDesActivity::class.java, shadowOf(centre).nextStartedActivity).setup().get()
        val picture = page.findViewById<com.facebook.drawee.view.SimpleDraweeView>(R.id.fs_auth_standard_rule_iv)
        settle { picture.controller != null }
        layOut(page.window.decorView)
        assertEquals((picture.parent as View).width, picture.width)
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, picture.layoutParams.height)
    }

    @Test
    fun accountDeletionGoesOnToThePhoneCheckWithTheChosenReason() {
        val activity = Robolectric.buildActivity(LogoffAccountActivity::class.java).setup().get()
        // the seven reasons show art with their word (seven bare radio buttons: nothing told one reason from another)
        listOf(R.id.mRb1, R.id.mRb2, R.id.mRb3, R.id.mRb4, R.id.mRb5, R.id.mRb6, R.id.mRb7).forEach {
            val reason = activity.findViewById<android.widget.RadioButton>(it)
            assertTrue(reason.buttonDrawable is android.graphics.drawable.BitmapDrawable && reason.buttonTintList == null) // untinted: the word reads
        }
        activity.findViewById<View>(R.id.mRb2).performClick()
        activity.findViewById<View>(R.id.mSbSubmit).performClick()
        val phoneCheck = shadowOf(activity).nextStartedActivity
        assertEquals(AuthPhoneActivity::class.java.name, phoneCheck?.component?.className)
        // there, the agreement's tick shows whether it is ticked, in colours that tell the two apart (it showed nothing either way)
        val tick = Robolectric.buildActivity(AuthPhoneActivity::class.java, phoneCheck).setup().get().findViewById<android.widget.ImageView>(R.id.m_detete_account_protocal_rb)
        val colour = { (tick.drawable.current as android.graphics.drawable.GradientDrawable).color!!.defaultColor }
        val off = colour()
        tick.performClick()
        assertTrue(tick.isSelected && colour() != off)
    }

    /** J3, J4, J7, J17, J20, J22, J29, J30, J35 and J39 on a phone's screen: the dialogs they open show their words first, on their own white, then each button with a word, a width and a place on the screen (the placeholders put the buttons above the words, gave the picture rows no width and pushed the avatar sheet's cancel below the screen). */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun dialogsShowTheirWordsThenLabelledButtonsOnThePhoneScreen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        PictureSelectDialog().show(fm, "pictures")
        RegisterUploadPicDialog().show(fm, "avatar")
        GreetEditDialog().show(fm, "greeting")
        FsCommonDialogFragment.newInstance("Block?", "They can no longer call you").show(fm, "block")
        TeenModelDf().show(fm, "teen")
        com.dravorio.youicomponet.dialog.common.DoubleBtnDialog().show(fm, "log out")
        com.dravorio.mine.dialog.VersionUpdateDialog().apply { versionBean = com.syrolio.home.http.bean.AppVersionYOBean(version = "2.0", desc = "faster") }.show(fm, "update")
        com.dravorio.mine.dialog.AccountCancelTipDialog.newInstance(7).show(fm, "deletion")
        com.dravorio.mine.dialog.CancelAccountNumTimesDialog().apply { setDialogData("2 left", null) }.show(fm, "deletions left")
        com.dravorio.yologinbase.dialog.RegisterInviteDialog().show(fm, "sign-up invite") // J3, J35, J4
        com.dravorio.yologinbase.dialog.InviteCodeConfirmDialogs().show(fm, "sign-up inviter")
        com.dravorio.yologinbase.dialog.RegisterSexDialog().show(fm, "gender tip")
        com.dravorio.mine.dialog.InviteConfirmDialog().show(fm, "join agent")
        com.dravorio.yologinbase.dialog.UserAccountBlockedDialog().show(fm, "blocked")
        com.dravorio.yologinbase.dialog.UserInfoBanDialog("", ban.BanInfo().apply { banInfo = "spam" }).show(fm, "ban") // J4: its two buttons were wordless, above the words
        com.dravorio.mine.dialog.FirstRechargeNewDialog.newInstance().show(fm, "first recharge") // J22
        com.syrolio.redpacket.dialog.RedPacketExitDialog().show(fm, "rain exit") // J33
        com.syrolio.redpacket.dialog.RedPacketFailDialog().show(fm, "rain lost")
        com.dravorio.fusuapplication.dialog.HomeActivityTipDialog.newInstance("", "").show(fm, "activity tip") // J9
        com.dravorio.youicomponet.dialog.permissions.PermissionYOTipsDialogFragment().show(fm, "permission") // J10, J14: its two buttons were wordless, above the words
        com.dravorio.fusuapplication.dialog.UpdateIdCardTipDialog.newInstance("upload your ID card").show(fm, "id card") // J28: its two buttons were wordless, above the words
        com.dravorio.mine.risk.WarnTipDialog.newInstance("mind the scams").show(fm, "warn") // J16: its button was wordless, above the words
        com.dravorio.mine.dialog.YOInviteShareDialog.create().apply { inviteCodeUser = com.dravorio.mine.http.bean.InviteCodeUserBean(link = "l", incomeRate = "10", joinNumber = "3") }.show(fm, "share") // J35: it threw (its title's prefix was longer than the title) and its two buttons were blank
        val risk = RechargeRiskConfirmDialog(activity, "Verify your real name", "other").apply { show() }
        EditNameBottomDialog(activity).create().show()
        val nameSheet = ShadowDialog.getLatestDialog()
        shadowOf(Looper.getMainLooper()).idle()
        fun shown(tag: String) = (fm.findFragmentByTag(tag) as DialogFragment).dialog!!
        val (w, h) = activity.resources.displayMetrics.run { widthPixels to heightPixels }
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        mapOf(
            shown("pictures") to (listOf<Int>() to listOf(R.id.moments_picture_select_take_photo_df_tv, R.id.moments_picture_select_album_df_tv, R.id.moments_picture_select_cancel_df_tv)),
            shown("avatar") to (listOf(R.id.recycleview_phone_demo) to listOf(R.id.register_camera_take_photo, R.id.register_upload_photo, R.id.register_upload_cancel)),
            shown("greeting") to (listOf<Int>() to listOf(R.id.tv_edit, R.id.tv_delete, R.id.tv_cancel)),
            shown("block") to (listOf(R.id.tipTitle, R.id.tipContent) to listOf(R.id.tipCancel, R.id.tipSure)),
            shown("teen") to (listOf<Int>() to listOf(R.id.teen_model_exit_tv, R.id.teen_model_know_tv)),
            shown("update") to (listOf(R.id.mTvTitle, R.id.mTvContent) to listOf(R.id.mTvUpdate, R.id.mTvDone)),
            shown("deletion") to (listOf(R.id.tv_title, R.id.tv_tip_content) to listOf(R.id.tv_cancel, R.id.tv_confirm)),
            shown("deletions left") to (listOf(R.id.tv_tip_content) to listOf(R.id.tv_confirm_cancel, R.id.tv_contact_service)),
            risk to (listOf(R.id.risk_tv_recharge_consume_hint_content) to listOf(R.id.risk_btn_recharge_consume_hint_cancel, R.id.risk_btn_recharge_consume_hint_yes)),
            nameSheet to (listOf(R.id.mEtName) to listOf(R.id.mBtnSubmit)),
            shown("ban") to (listOf(R.id.user_ban_info_tv) to listOf(R.id.user_ban_agree_btn_tv, R.id.user_ban_disagree_btn_tv)),
            shown("permission") to (listOf(R.id.qx_dialog_comm_alert_title_tv) to listOf(R.id.qx_btn_permission_no, R.id.qx_btn_permission_sure)),
            shown("id card") to (listOf(R.id.tv_fy_tip_content) to listOf(R.id.tv_fy_cancel, R.id.tv_fy_go_upload)),
            shown("warn") to (listOf(R.id.tv_fy_warn_tip_text) to listOf(R.id.tv_fy_warn_tip_btn)),
        ).forEach { (dialog, views) ->
            val screen = dialog.window!!.decorView
            screen.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST))
            screen.layout(0, 0, w, screen.measuredHeight)
            val wordsEnd = views.first.maxOfOrNull { dialog.findViewById<View>(it).let { v -> top(v) + v.height } } ?: 0
            views.second.map { dialog.findViewById<TextView>(it) }.forEach { b ->
                val name = b.resources.getResourceEntryName(b.id)
                assertTrue("$name: \"${b.text}\" ${b.width} wide at ${top(b)}", b.text.isNotEmpty() && b.width > 0 && top(b) >= wordsEnd && top(b) + b.height <= h)
            }
        }
        assertTrue(Regex("mine_cancel_account_tip_info 7 \\d+ \\d+").matches(shown("deletion").findViewById<TextView>(R.id.tv_tip_content).text)) // J29: the days and counts show (the string had no place for them)
        assertNotNull(shown("deletion").findViewById<android.widget.ImageView>(R.id.iv_close_dialog).drawable) // J29: the deletion tip's close shows art with its word (a blank 48 dp square)
        assertNotNull(shown("activity tip").findViewById<android.widget.ImageView>(R.id.iv_home_tip_close).drawable) // J9: the messages tab's activity tip shows its close with art and its word (a blank 48 dp square)
        assertTrue(shown("rain exit").findViewById<View>(R.id.fs_red_packet_dialog_exit_stv_leave).background is android.graphics.drawable.BitmapDrawable && shown("rain lost").findViewById<android.widget.ImageView>(R.id.fs_red_packet_dialog_fail_iv_btn).drawable != null) // J33: the rain's leave and the lost round's close show art with their word (both blank)
        assertTrue(shown("share").findViewById<TextView>(R.id.tvTitle).text.endsWith("10") && listOf(R.id.tvWxFriend, R.id.tvCopyLink).all { shown("share").findViewById<TextView>(it).compoundDrawablesRelative[0] != null })
        assertNotNull(shown("first recharge").findViewById<android.widget.ImageView>(R.id.iv_recharge_btn).drawable) // J22: the first-recharge offer's recharge button shows art with its word (a blank 48 dp square)
        (listOf(risk) + listOf("pictures", "avatar", "greeting", "block", "teen", "log out", "update", "deletion", "deletions left", "sign-up invite", "sign-up inviter", "gender tip", "join agent", "blocked", "share").map { shown(it) }).forEach { dialog ->
            var words: View = dialog.findViewById(android.R.id.content) // down to the layout that holds the dialog's words
            while (words.background == null && words is ViewGroup && words.childCount == 1) words = words.getChildAt(0)
            assertNotNull("$dialog: its words lie on its own white, not on the page", words.background)
        }
    }

    /** J22/J23 as a phone sizes a dialog (its window takes its content's width): the pay-risk dialog keeps each button's word on one line (the two buttons shared the width of the words above them equally, and continue_recharge broke in two). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun payRiskDialogKeepsEachButtonsWordOnOneLine() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val risk = RechargeRiskConfirmDialog(activity, "Verify your real name", com.dravorio.mine.http.bean.RiskCheckBean.TYPE_NOT_CONFIRMED).apply { show() }
        val (w, h) = activity.resources.displayMetrics.run { widthPixels to heightPixels }
        val screen = risk.window!!.decorView
        screen.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST))
        screen.layout(0, 0, screen.measuredWidth, screen.measuredHeight)
        listOf(R.id.risk_btn_recharge_consume_hint_cancel, R.id.risk_btn_recharge_consume_hint_yes).map { risk.findViewById<TextView>(it) }.forEach {
            assertEquals("\"${it.text}\" ${it.width} wide", 1, it.lineCount)
        }
    }

    /** The text of the app's latest toast, the clock moved on past the 200 ms the app waits before it shows one. */
    private fun toast(): String? {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        return org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString()
    }

    /** J29: the log-out asks first; confirmed, it tells the host and no user stays logged in (then it asks the router for a hidden path, which the router refuses). */
    @Test
    fun logOutAsksFirstThenTellsTheHostAndLogsTheUserOut() {
        val users = com.dravorio.yobasecomponet.login.YOUserManager
        users.onLoginResult(com.dravorio.yobasecomponet.login.model.UserInfoYOModel().apply { id = "100004"; token = "t1" })
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        val refused = ArrayList<Throwable>()
        try {
            val page = Robolectric.buildActivity(com.dravorio.mine.activity.SetCenterYOActivity::class.java).setup().get()
            page.findViewById<View>(R.id.tv_logout).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val ask = page.supportFragmentManager.fragments.filterIsInstance<com.dravorio.youicomponet.dialog.common.DoubleBtnDialog>().single()
            assertTrue(users.isLoggedIn() && "/user/user/logout" !in asked)
            // the router's refusal fails the request's coroutine, which goes to its thread's handler (else to the process's: the
            // program's crash handler, kept from an earlier class's started application, ends the test run)
            main.setUncaughtExceptionHandler { _, e -> refused += e }
            ask.requireView().findViewById<View>(R.id.btn_confirm).performClick()
            settle { "/user/user/logout" in asked && !users.isLoggedIn() }
            assertTrue("$refused", refused.all { "Parameter is invalid" in it.message.orEmpty() })
        } finally {
            main.uncaughtExceptionHandler = handler
            users.logout()
        }
    }

    /** J28: the face check's photo, its upload settings answered without data, closes the page's loading and stays (it threw on the main thread, the loading left turning). */
    @Test
    fun faceCheckWithoutUploadSettingsClosesItsLoading() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true) // frames come as the clock moves, so the loading's endless turn doesn't hold the looper
        val page = Robolectric.buildActivity(RealFaceActivity::class.java, android.content.Intent().putExtra("", "/face.jpg")).setup().get()
        settle { "/user/file/getToken" in asked && ShadowDialog.getLatestDialog()?.isShowing == false } // its answer is in: the loading the page showed is gone
        assertFalse(page.isFinishing)
    }

    /** J39: an update check when the app is the latest shows the host's word and no update dialog. */
    @Test
    fun anUpdateCheckWithNothingNewerShowsTheHostsWord() {
        replies["/user/common/appVersion"] = """{"code":0,"msg":"already the latest version","data":null}"""
        val page = Robolectric.buildActivity(com.dravorio.mine.activity.SetCenterYOActivity::class.java).setup().get()
        page.findViewById<View>(R.id.rl_check_update).performClick()
        settle { toast() == "already the latest version" }
        assertTrue(page.supportFragmentManager.fragments.none { it is com.dravorio.mine.dialog.VersionUpdateDialog })
    }

    /** J30: a confirming password unlike the first is refused with its tip and the field emptied; nothing reaches the host. */
    @Test
    fun teenPasswordsThatDifferAreRefusedAndNothingIsSent() {
        val password = Robolectric.buildActivity(TeenModePwdActivity::class.java).setup().get()
        val digits = password.findViewById<SplitEditText>(R.id.teenage_pwd_et)
        digits.setText("1234")
        digits.setText("5678")
        settle { toast() == password.getString(R.string.mine_two_pwd_not_same) }
        assertTrue(digits.text.isNullOrEmpty() && !password.isFinishing && "/user/user/teenEdit" !in asked)
    }

    /** J34: a report paid with coins creates its order at the host, asks for its state, and a paid order shows the result,
     *  whose confirm hands the pay result to the order that waits for it on the bus (it went to the untyped bus, where the
     *  foreground flag's observer casts to Boolean). On a phone's screen the report's name comes before the pay ways, each way one row,
     *  the pay button with a width and a word after them (it had neither). */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aReportPaidWithCoinsCreatesTheOrderAndShowsThePaidResult() {
        replies["/trade/recharge-channel/list"] = """{"code":0,"data":[{"id":"4","name":"coins","pay":1,"platform":${payment.PayPlatform.COIN}}]}"""
        replies["/trade/pay-order/create"] = """{"code":0,"data":{"orderNo":"o7","route":""}}"""
        replies["/trade/pay-order/result"] = """{"code":0,"data":{"status":2}}"""
        val buyer = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup()
        val paid = mutableListOf<Boolean>()
        var created = false
        com.syrolio.paymodel.payProxy.HomeProductionImp().createPayOrder(buyer.get(), com.syrolio.paymodel.bean.YOProductBean().apply { id = 7; price = "6" }, payment.PayPlatform.COIN, "", { created = true }, { paid += it })
        settle { created }
        val controller = Robolectric.buildActivity(com.dravorio.mine.activity.ZLCeShiPayOrderActivity::class.java, android.content.Intent().putExtra("", "1")).setup()
        val page = controller.get()
        settle { page.findViewById<RecyclerView>(R.id.payRecycleView).adapter?.itemCount == 1 }
        val ways = page.findViewById<RecyclerView>(R.id.payRecycleView)
        settle { ways.childCount == 1 }
        val (radio, name) = ways.getChildAt(0).findViewById<View>(R.id.rbCheck) to ways.getChildAt(0).findViewById<View>(R.id.tvTitle)
        assertTrue(radio.top < name.bottom && name.top < radio.bottom && !radio.isClickable) // one row: a tap on it picks the way
        assertTrue(page.findViewById<TextView>(R.id.fs_titlelayout_content_tv).currentTextColor != android.graphics.Color.WHITE) // its bar is white
        val pay = page.findViewById<TextView>(R.id.tvToPay)
        assertTrue(pay.width > 0 && pay.height > 0 && pay.text.isNotEmpty() && page.findViewById<View>(R.id.tvContact).width > 0)
        assertTrue(page.findViewById<View>(R.id.tvProductName).bottom <= ways.top && pay.top >= ways.bottom)
        ClickThrottle.lastClickTime = -600L // the clock starts under the guard's 600 ms
        page.findViewById<View>(R.id.tvToPay).performClick()
        settle { page.supportFragmentManager.fragments.any { it is com.dravorio.mine.dialog.ZlOrderPayResultDialog } }
        assertTrue(asked.toString(), asked.lastIndexOf("/trade/pay-order/create") < asked.indexOf("/trade/pay-order/result"))
        val untyped = com.dravorio.yobasecomponet.livedata.BusEventStore.getOrCreateEvent("") // the hidden names' shared bus
        val seen = untyped.version
        page.supportFragmentManager.fragments.first { it is com.dravorio.mine.dialog.ZlOrderPayResultDialog }.requireView().findViewById<View>(R.id.tvSure).performClick()
        settle { paid == listOf(true) && page.isFinishing }
        assertEquals(seen, untyped.version)
        controller.pause().stop().destroy() // it leaves the event bus
        buyer.pause().stop().destroy()
    }

    /** A service-contact button of [dialog] closes it at once: the answer, coming after the dialog has gone, still opens the chat
     *  with the service account (it went to an observer that left with the dialog). */
    private fun contactAnswerOpensTheChatAfterTheDialogHasGone(dialog: DialogFragment, button: Int) {
        val answer = java.util.concurrent.CountDownLatch(1).also { held["/user/common/kefu"] = it }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        dialog.show(activity.supportFragmentManager, "contact")
        shadowOf(Looper.getMainLooper()).idle()
        ClickThrottle.lastClickTime = -600L // the clock starts under the guard's 600 ms
        dialog.requireView().findViewById<View>(button).performClick()
        settle { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); !dialog.isAdded } // its exit animation ends
        answer.countDown()
        settle { shadowOf(activity).nextStartedActivity?.component?.className == com.dravorio.message.activity.YOChatHostActivity::class.java.name }
    }

    /** Find 55. */
    @Test
    fun deletionsLeftDialogsContactServiceOpensTheChat() =
        contactAnswerOpensTheChatAfterTheDialogHasGone(com.dravorio.mine.dialog.CancelAccountNumTimesDialog().apply { setDialogData("2 left", null) }, R.id.tv_contact_service)

    /** Find 58. */
    @Test
    fun audioAuditTipsContactOpensTheChat() =
        contactAnswerOpensTheChatAfterTheDialogHasGone(com.dravorio.mine.risk.PayShowAudioAuditResultTipDialog().apply { auditing = true }, R.id.tb_recharge_voice_audit_contact_btn)

    /** Find 59. */
    @Test
    fun videoAuditTipsContactOpensTheChat() =
        contactAnswerOpensTheChatAfterTheDialogHasGone(com.dravorio.mine.risk.PayShowVideoResultTipDialog().apply { auditing = true }, R.id.tb_recharge_video_contact_btn)

    /** Find 62: without the camera permission the video check's recorder asks for it once, and not again when the user comes
     *  back having refused (its resume asked a second time at the start, and again after each refusal). */
    @Test
    fun riskVideoRecordAsksForTheCameraOnce() {
        val recorder = Robolectric.buildActivity(com.dravorio.mine.risk.RiskVideoRecordActivity::class.java).setup()
        val asks = { generateSequence { shadowOf(recorder.get()).nextStartedActivity }.count { it.component?.className == PermissionsUtilsYOActivity::class.java.name } }
        assertEquals(1, asks())
        recorder.pause().stop().restart().start().resume() // back from the permission screen, refused
        assertEquals(0, asks())
    }
}
