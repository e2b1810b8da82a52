package com.syrolio

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.dravorio.fusuapplication.HomeMainYOActivity
import com.dravorio.fusuapplication.dialog.RegisterRewardDialog
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.yootala.R
import com.dravorio.yonetwork.YOHttpManager
import com.sun.net.httpserver.HttpServer
import com.syrolio.paymodel.bean.PayConfigBean
import com.syrolio.home.fragment.HomeChatFragment
import com.syrolio.home.fragment.HomeChatFragment2
import com.syrolio.home.fragment.HomeHotFragment
import com.syrolio.match.fragment.MatchFragment
import com.syrolio.paymodel.bean.YOProductBean
import com.syrolio.paymodel.dialog.HomePayWayDialog
import android.widget.RadioButton
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Rect
import android.net.Uri
import router.ARouterHolder
import com.dravorio.mine.activity.InviteCodeActivity
import com.dravorio.mine.activity.NameAuthActivity
import com.dravorio.mine.dialog.InviteConfirmDialog
import com.dravorio.mine.activity.MineWalletYOActivity
import com.dravorio.mine.fragment.MinePointsExchangeFragment
import com.dravorio.youicomponet.dialog.common.DoubleBtnDialog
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
import image.pipeline.FrescoConfig
import resource.AppContext
import java.net.InetSocketAddress

/** Home discovery list and the pay-risk check before a recharge, against a local API host. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeAndPayCheckJobsTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val asked = java.util.concurrent.CopyOnWriteArrayList<String>() // written by the host's thread while the test reads it

    private fun reply(path: String, json: String) = server.createContext(path) { exchange ->
        asked += exchange.requestURI.path
        val body = """{"code":0,"data":$json}""".toByteArray()
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private fun <T> await(read: () -> T?): T? {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Before
    fun host() {
        AppContext.initApplication(RuntimeEnvironment.getApplication())
        com.dravorio.yobasecomponet.util.DataStoreUtils.clearSync() // the store outlives a class in its sandbox: a flag an earlier class kept under a hidden (empty) name read as the logged-out user's own, and the coin page and the pay-way sheet sent the tap to a hidden route
        server.start()
        System.setProperty("yootala.api.host", "http://127.0.0.1:${server.address.port}")
        YOHttpManager.setBaseUrl(YOGlobalHttpConfig.getHostUrls(), "")
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("yootala.api.host")
    }

    /** The main screen hands the app's switches to its home tab, which then shows the AI and real-people lists; the real-people rows are laid out on the screen, its entries carry their words (the video match entry lay blank), the selected tab's title readable on its ground. */
    @Test
    fun mainScreenHomeTabShowsTheListsTheSwitchesName() {
        reply("/user/common/switchConfig", "{}")
        ARouterHolder.init(RuntimeEnvironment.getApplication())
        FrescoConfig.initialize(RuntimeEnvironment.getApplication())
        reply("/user/anchor/hots", """{"list":[{"id":"u1","nickname":"Lena"}]}""")
        val main = Robolectric.buildActivity(HomeMainYOActivity::class.java).setup().get()
        val pages = main.findViewById<ViewPager2>(R.id.home_content_vp)
        assertEquals(3, await { pages?.adapter }?.itemCount)
        pages.currentItem = 2 // the real-people page: its hot list lies under the banner and the entries
        val screen = main.window.decorView
        val name = await {
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            screen.layout(0, 0, 1080, 2000)
            main.findViewById<View>(R.id.home_vp)?.findViewById<TextView>(R.id.home_item_name_tv)
        }
        val at = IntArray(2).also { name!!.getLocationInWindow(it) }
        assertEquals("Lena", name!!.text.toString())
        assertTrue("row at ${at[1]}, ${name.height} high", name.height > 0 && at[1] < 2000)
        shadowOf(Looper.getMainLooper()).idle() // the row then limits the name to the width its badges leave
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 1080, 2000)
        assertTrue("name ${name.width} wide", name.width > 0)
        for (entry in listOf(R.id.tv_task_daily_text_iv, R.id.tv_real_man_video_text_iv, R.id.tv_visitor_text_iv)) { // the page's entries above the lists carry their words
            assertTrue(main.findViewById<TextView>(entry).text.isNotEmpty())
        }
        assertNotNull("the video match entry shows its word art", main.findViewById<android.widget.ImageView>(R.id.tv_video_match_text_iv).drawable)
        val tabs = main.findViewById<View>(R.id.pager_indicator) // the page tabs above the pages, not below them behind the bottom bar
        assertTrue("tabs end at ${tabs.bottom}, pages start at ${pages.top}", tabs.isShown && tabs.height > 0 && tabs.bottom <= pages.top)
        val titles = main.findViewById<ViewGroup>(R.id.title_container)
        val title = (0 until titles.childCount).map { titles.getChildAt(it).findViewById<TextView>(R.id.ui_item_indicator_tv) }.single { it.paint.shader == null }
        var ground: View = title // the selected title (no gradient) stands apart from the ground it lies on (white on white)
        while (((ground.background as? ColorDrawable)?.alpha ?: 0) == 0) ground = ground.parent as View
        val back = (ground.background as ColorDrawable).color
        val apart = listOf(Color::red, Color::green, Color::blue).sumOf { c -> Math.abs(c(title.currentTextColor) - c(back)) * Color.alpha(title.currentTextColor) / 255 }
        assertTrue("the selected title's words $apart apart from their ground", apart > 150)
        assertNotNull("the creation button shows its art", main.findViewById<android.widget.ImageView>(R.id.iv_creation).drawable)
        assertTrue("the search bar shows its word art (a blank 48 dp bar)", main.findViewById<View>(R.id.fs_sll_home_search).background is android.graphics.drawable.BitmapDrawable)
    }

    /** J5 on a phone's screen: each home list lays several rows on the screen (an AI row stacked its views ~410 dp high), with the values the host answered. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun homeListsLaySeveralRowsOnThePhoneScreen() {
        FrescoConfig.initialize(RuntimeEnvironment.getApplication())
        val ais = (1..4).joinToString(",") { """{"id":"$it","yxId":"ai$it","nickname":"Ai$it","story":"story $it","openRemarks":"hi"}""" }
        reply("/im/ai/list", """{"list":[$ais],"hasNext":false}""")
        reply("/user/anchor/hots", """{"list":[${(1..4).joinToString(",") { """{"id":"u$it","nickname":"P$it","age":2$it}""" }}],"hasNext":false}""")
        for ((page, name) in listOf(HomeChatFragment.newInstance(0) to R.id.txt_nickname, HomeChatFragment2.create() to R.id.txt_nickname, HomeHotFragment() to R.id.home_item_name_tv)) {
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            val list = page.requireView().findViewById<RecyclerView>(R.id.list)
            await { list.takeIf { it.childCount >= 3 } }
            val rows = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<TextView>(name) != null }
            assertTrue("${rows.size} rows on the screen: ${rows.map { it.height }}", rows.size >= 3 && rows[2].bottom <= list.height)
            assertEquals(if (name == R.id.txt_nickname) "Ai1" else "P1", rows[0].findViewById<TextView>(name).text.toString())
            assertFalse("a loading row under the loaded list", page.requireView().findViewById<View>(R.id.loading_view)?.isShown == true)
        }
    }

    /** J5: the hot list is refreshed (another order) while a greeting is on its way; the answer marks the person greeted, not whoever now lies in the tapped row. */
    @Test
    fun aGreetingAnsweredAfterTheListChangedMarksThePersonGreeted() {
        FrescoConfig.initialize(RuntimeEnvironment.getApplication())
        reply("/user/anchor/hots", """{"list":[{"id":"u1","nickname":"P1","isFirstChat":true},{"id":"u2","nickname":"P2","isFirstChat":true}],"hasNext":false}""")
        reply("/im/im/chatGreet", "\"ok\"")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = HomeHotFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val list = page.requireView().findViewById<RecyclerView>(R.id.list)
        val said = { name: String -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.home_item_name_tv)?.text?.toString() == name }?.findViewById<TextView>(R.id.tv_item_chat_text)?.text?.toString() }
        await { said("P1") }
        app.ui.ClickThrottle.lastClickTime = android.os.SystemClock.elapsedRealtime() - 1000
        list.getChildAt(0).findViewById<View>(R.id.home_item_state_parnet).performClick() // greets P1, in the first row
        val person = { id: String -> com.syrolio.home.http.bean.RecommendBean().apply { this.id = id; nickname = "P" + id.last(); isFirstChat = true } }
        (list.adapter as com.syrolio.home.adapter.HomeRealListAdapter).setItems(arrayListOf(person("u2"), person("u1")))
        val greeted = host.getString(R.string.flash_chat)
        assertEquals(greeted, await { said("P1")?.takeIf { it == greeted } })
        assertEquals(host.getString(R.string.greet_sb), said("P2"))
    }

    /** J5 on a phone's screen: the user-made AI page's filter button shows its art (a bare 40 dp square: the filter was not found), its list buttons their words and which is picked; the filter lays its genders, the host's tags and its reset/confirm on the screen, on its own dark ground (a frosted layer the screen's height pushed them all below it); a gender picked and confirmed loads the list again. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aiFilterLaysItsChoicesAndButtonsOnThePhoneScreen() {
        reply("/user/tag/list", """{"AI_TAG":[{"id":3,"name":"gentle"}]}""")
        reply("/im/ai/list", """{"list":[],"hasNext":false}""")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = HomeChatFragment2.create()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val tap = { v: View -> app.ui.ClickThrottle.lastClickTime = android.os.SystemClock.elapsedRealtime() - 1000; v.performClick() }
        assertNotNull(page.requireView().findViewById<android.widget.ImageView>(R.id.btn_open_filter_dialog).drawable)
        // the list's three buttons show their words, the picked one on its own ground (three blank buttons); a tap picks one and loads the list again
        val buttons = listOf(R.id.filter_btn1, R.id.filter_btn2, R.id.filter_btn3).map { page.requireView().findViewById<TextView>(it) }
        val ground = { v: View -> (v.background.current as android.graphics.drawable.GradientDrawable).color?.defaultColor }
        val loads = asked.count { it == "/im/ai/list" }
        tap(buttons[1])
        assertTrue(buttons.all { it.compoundDrawablesRelative[0] != null } && buttons[1].isSelected && ground(buttons[1]) != ground(buttons[0]))
        assertNotNull(await { asked.count { it == "/im/ai/list" }.takeIf { it > loads } })
        tap(page.requireView().findViewById(R.id.btn_open_filter_dialog))
        val filter = await { page.childFragmentManager.fragments.filterIsInstance<com.syrolio.home.dialog.AiListFilterDialog>().firstOrNull()?.dialog }!!
        val tag = await { filter.findViewById<RecyclerView>(R.id.list_tag).getChildAt(0)?.findViewById<TextView>(R.id.filter_gender_all) }!!
        val screen = filter.window!!.decorView
        val onScreen = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }.let { v.isShown && v.width > 0 && v.height > 0 && it[1] >= 0 && it[1] + v.height <= screen.height } }
        assertTrue(listOf(R.id.filter_gender_all, R.id.filter_gender_male, R.id.btn_reset, R.id.btn_submit).all { onScreen(filter.findViewById(it)) } && onScreen(tag))
        assertEquals("gentle", tag.text.toString())
        assertNotNull((filter.findViewById<View>(R.id.list_tag).parent as View).background) // the tags' white words on the dialog's ground
        // the list's first page answered: a submit while it loads is dropped (a loaded machine hands the answer on late)
        await { ("/im/ai/list" in asked && !page.requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.refresh_view).isRefreshing).takeIf { it } }
        val asks = asked.count { it == "/im/ai/list" }
        tap(filter.findViewById(R.id.filter_gender_male))
        assertTrue(filter.findViewById<View>(R.id.filter_gender_male).isSelected)
        tap(filter.findViewById(R.id.btn_submit))
        assertNotNull(await { asked.count { it == "/im/ai/list" }.takeIf { it > asks } })
    }

    /** J8: the match tab's AI and real match buttons each show their price (the placeholder left them wordless and put the prices below them), and so do the real match sheet's video and voice buttons. */
    @Test
    fun matchTabButtonsShowTheirPrices() {
        ARouterHolder.init(RuntimeEnvironment.getApplication())
        reply("/im/media/getCallCoin", """{"msg":10,"video":30,"audio":20}""")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = MatchFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        await { tab.binding.tvAiGold.text.toString().ifEmpty { null } }
        for ((button, price) in listOf(tab.binding.rlAiMatch to tab.binding.tvAiGold, tab.binding.rlRealMatch to tab.binding.tvRealGold)) {
            assertTrue("${price.text} on its button", price.parent === button && price.text.isNotEmpty())
        }
        // the real match opens its sheet: video and voice each hold their price, on the sheet's own white (the prices lay below two empty rows, over the tab)
        app.ui.ClickThrottle.lastClickTime = android.os.SystemClock.elapsedRealtime() - 1000
        tab.binding.rlRealMatch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = tab.childFragmentManager.fragments.filterIsInstance<com.syrolio.match.dialog.RealMatchBtnDialog>().single().contentLayout.getChildAt(0)
        for ((button, price) in listOf(R.id.rl_match_video to R.id.tv_video_gold, R.id.rl_match_voice to R.id.tv_voice_gold).map { (b, p) -> sheet.findViewById<View>(b) to sheet.findViewById<TextView>(p) }) {
            assertTrue("${price.text} on its button", price.parent === button && price.text.isNotEmpty())
        }
        assertNotNull(sheet.background)
    }

    /** J8: the quick-match page's close shows its art (an empty 48 dp row: no way out was seen); leaving asks first, the question and its confirm on the dialog's own white (they lay over the page). */
    @Test
    fun leavingQuickMatchAsksOnTheDialogsOwnWhite() {
        ARouterHolder.init(RuntimeEnvironment.getApplication())
        val page = Robolectric.buildActivity(com.syrolio.match.activity.QuickMatchYOActivity::class.java).setup().get()
        val close = page.findViewById<ViewGroup>(R.id.mViewClose)
        assertNotNull((close.getChildAt(0) as android.widget.ImageView).drawable)
        // the go-match and wait buttons show art with their word (two blank boxes: matching started from nothing seen)
        assertTrue(listOf(R.id.mTvGoMatch, R.id.mTvWaite).all { page.findViewById<View>(it).background is android.graphics.drawable.BitmapDrawable })
        close.performClick()
        val ask = await { page.supportFragmentManager.fragments.filterIsInstance<com.dravorio.youicomponet.dialog.common.SingleBtnDialog>().singleOrNull()?.dialog }!!
        val question = ask.findViewById<TextView>(R.id.tv_content)
        assertEquals(page.getString(R.string.home_match_back), question.text.toString())
        assertNotNull((question.parent as View).background)
    }

    /** J22: on the coin page (the balance, the recharge button, the agreement and the pay types shown) the product shown first, paid by Alipay, passes the pay-risk check, has its order created at the host and handed to the Alipay SDK; unpaid, the page asks the balance again and reports no recharge. */
    @Test
    fun aCoinProductPaidByAlipayCreatesItsOrderAndUnpaidReportsNoRecharge() {
        reply("/trade/user-coin/info", """{"activeAmount":20}""")
        reply("/trade/product/list", """[{"id":7,"price":"6","coin":60}]""")
        reply("/trade/pay-risk/check", """{"canPay":true}""")
        reply("/trade/recharge-channel/list", """[{"id":"1","name":"WeChat Pay","pay":1,"platform":1},{"id":"2","name":"Alipay","platform":2}]""")
        reply("/trade/pay-order/create", """{"orderNo":"o1","route":"alipay","query":"order=o1"}""")
        reply("/trade/user-agree-recharge-log/report", "null")
        val application = RuntimeEnvironment.getApplication()
        ARouterHolder.init(application)
        com.dravorio.youicomponet.componet.AppStateYOComponent.onCreate(application) // the pay-risk check asks which page is on the screen
        shadowOf(application.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.eg.android.AlipayGphone"; name = "Pay" } })
        val controller = Robolectric.buildActivity(com.dravorio.mine.activity.MineCoinYOActivity::class.java).setup()
        val page = controller.get()
        await { page.findViewById<RecyclerView>(R.id.common_recharge_diamond_list_rv)?.adapter?.itemCount?.takeIf { it == 1 } }
        assertEquals("20", await { page.findViewById<TextView>(R.id.tv_diamond_num).text.toString().takeIf { it == "20" } })
        page.window.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 2000) }
        // the recharge button holds a word and the room of a tap (it had neither); the agreement beside the tick shows art with its word (a blank link), the tick (agreed at first) in the row whose tap turns it off
        assertTrue(page.findViewById<TextView>(R.id.recharge_btn).run { text.isNotEmpty() && width > 0 })
        assertTrue(page.findViewById<TextView>(R.id.mTvRechargeAgreement).run { compoundDrawablesRelative[0] is android.graphics.drawable.BitmapDrawable && width > 0 })
        assertTrue(page.findViewById<android.widget.ImageView>(R.id.iv_no_remind).run { parent === page.findViewById(R.id.ll_protocol) && drawable != null })
        // each pay type shows its art with its word, and the one tapped stands on the picked ground (two blank rows)
        val (google, payerMax) = listOf(R.id.ll_google, R.id.ll_payer_max).map { page.findViewById<ViewGroup>(it) }
        assertTrue(listOf(google, payerMax).all { (it.getChildAt(0) as android.widget.ImageView).drawable is android.graphics.drawable.BitmapDrawable })
        app.ui.ClickThrottle.lastClickTime = android.os.SystemClock.elapsedRealtime() - 1000 // the fast-click guard is static: no click came just before
        payerMax.performClick()
        val ground = { row: View -> (row.background.current as android.graphics.drawable.GradientDrawable).color!!.defaultColor }
        assertTrue(payerMax.isSelected && !google.isSelected && ground(payerMax) != ground(google))
        app.ui.ClickThrottle.lastClickTime = android.os.SystemClock.elapsedRealtime() - 1000
        page.findViewById<View>(R.id.recharge_btn).performClick()
        val ways = await { page.supportFragmentManager.fragments.filterIsInstance<HomePayWayDialog>().firstOrNull()?.dialog }!!
        ways.findViewById<RadioButton>(R.id.mRbPaypal).isChecked = true
        app.ui.ClickThrottle.lastClickTime = android.os.SystemClock.elapsedRealtime() - 1000
        ways.findViewById<View>(R.id.mBtnSubmit).performClick()
        await { // a second after the SDK's answer
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            asked.count { it == "/trade/user-coin/info" }.takeIf { it == 2 }
        }
        assertEquals(listOf("/trade/pay-risk/check", "/trade/recharge-channel/list", "/trade/pay-order/create"), asked.filter { it.startsWith("/trade/pay-") || it.startsWith("/trade/recharge-") })
        assertEquals(2, asked.count { it == "/trade/user-coin/info" })
        assertFalse(asked.toString(), "/trade/user-agree-recharge-log/report" in asked)
        controller.pause().stop().destroy() // it leaves the event bus
    }

    /** J32: a newly registered user's main screen asks the host for the welcome gifts and its dialog lists each one. */
    @Test
    fun welcomeGiftsDialogListsEachGift() {
        FrescoConfig.initialize(RuntimeEnvironment.getApplication())
        ARouterHolder.init(RuntimeEnvironment.getApplication())
        reply("/user/common/switchConfig", "{}")
        reply("/im/user-equity-bag/welcomeGift", """[{"title":"coins","count":20},{"title":"video","count":1}]""")
        val users = com.dravorio.yobasecomponet.login.YOUserManager
        users.onLoginResult(com.dravorio.yobasecomponet.login.model.UserInfoYOModel().apply { id = "u1"; token = "t1"; isRegister = true })
        try {
            val activity = Robolectric.buildActivity(HomeMainYOActivity::class.java).setup().get()
            val screen = await { activity.supportFragmentManager.fragments.filterIsInstance<RegisterRewardDialog>().firstOrNull()?.dialog }!!.window!!.decorView
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
            screen.layout(0, 0, 1080, screen.measuredHeight)
            assertEquals(2, screen.findViewById<RecyclerView>(R.id.rvList).childCount)
            val close = screen.findViewById<TextView>(R.id.btnConfirm) // the button that takes the gifts, named and below them
            assertEquals(activity.getString(R.string.confirm), close.text.toString())
            assertTrue(close.top >= screen.findViewById<View>(R.id.rvList).bottom)
            assertNotNull("the gifts lie on the dialog's own white, not on the page", (close.parent as View).background)
        } finally {
            users.logout()
        }
    }

    /** J24 on a phone's screen: the week's earnings show where the user looks (off the screen before) and the frozen points' question has the room to open its description. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aPointsExchangeShowsTheWalletsPointsLeft() {
        var points = 100
        reply("/trade/user-integral/exchangeCoin", "null")
        reply("/trade/user-integral/exchangeList", """{"coin":[{"id":1,"coin":10,"integral":100}]}""")
        server.createContext("/trade/user-integral/info") { exchange ->
            if ("exchangeCoin" in asked.joinToString()) points = 0 // the host took the points for the coins
            val body = """{"code":0,"data":{"activeAmount":"$points","weekIncome":"5"}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        val wallet = Robolectric.buildActivity(MineWalletYOActivity::class.java).setup().get()
        val shown = wallet.findViewById<TextView>(R.id.mTvShowPointUse)
        assertEquals("100", await { shown.text.toString().takeIf { it == "100" } })
        val week = wallet.findViewById<TextView>(R.id.tv_this_weeks_earnings)
        assertTrue("week's earnings ${week.text} off the screen", week.text.toString() == "5" && week.getGlobalVisibleRect(Rect()))
        assertTrue(wallet.findViewById<View>(R.id.mStvQuestion).width > 0)
        val page = wallet.supportFragmentManager.fragments.filterIsInstance<MinePointsExchangeFragment>().single()
        val list = await { page.view?.findViewById<RecyclerView>(R.id.mine_points_withdraw_rv)?.takeIf { it.adapter?.itemCount == 1 } }!!
        val screen = wallet.window.decorView // a frame lays the list out
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // the user picks the option, then confirms in the dialog by its labelled button
        val ask = await { page.childFragmentManager.fragments.filterIsInstance<DoubleBtnDialog>().singleOrNull()?.dialog }!!
        val confirm = ask.findViewById<TextView>(R.id.btn_confirm)
        assertEquals(wallet.getString(R.string.confirm), confirm.text.toString())
        confirm.performClick()
        assertEquals("0", await { shown.text.toString().takeIf { it == "0" } })
    }

    @Test
    fun anInviteCodeTypedFindsItsOwnerAndTheConfirmedOwnerBecomesTheAgent() {
        reply("/user/user/search", """[{"id":"7","nickname":"Ann"}]""")
        reply("/user/user/joinAgent", "null")
        val screen = Robolectric.buildActivity(InviteCodeActivity::class.java).setup().get()
        assertTrue(screen.findViewById<android.widget.ImageView>(R.id.fs_titlelayout_left_back_img).drawable != null) // its back button shows the art the code names
        screen.findViewById<TextView>(R.id.et_invite_code).text = "255w"
        val submit = screen.findViewById<TextView>(R.id.btn_submit)
        assertEquals(screen.getString(R.string.confirm), submit.text.toString()) // a button the user sees
        submit.performClick()
        val ask = await { screen.supportFragmentManager.fragments.filterIsInstance<InviteConfirmDialog>().singleOrNull()?.dialog }!!
        assertEquals("Ann", ask.findViewById<TextView>(R.id.tv_name).text.toString())
        ask.findViewById<TextView>(R.id.fs_btn_confirm).apply { assertEquals(screen.getString(R.string.confirm), text.toString()) }.performClick()
        assertEquals(true, await { screen.isFinishing.takeIf { it } })
        assertTrue("/user/user/joinAgent" in asked)
    }

    @Test
    fun anInviteCodeThatMatchesNobodyIsToldAsAnError() {
        ARouterHolder.init(RuntimeEnvironment.getApplication())
        reply("/user/user/search", "[]") // a search that finds nobody
        val screen = Robolectric.buildActivity(InviteCodeActivity::class.java).setup().get()
        screen.findViewById<TextView>(R.id.et_invite_code).text = "ZZZZ99"
        screen.findViewById<TextView>(R.id.btn_submit).performClick()
        assertEquals(screen.getString(R.string.mine_invite_code_error), await { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString() }) // the toast shows 200 ms after it is asked for
        assertTrue(screen.supportFragmentManager.fragments.none { it is InviteConfirmDialog })
    }

    @Test
    fun theRealNameStepAndThePayWayDialogNameTheirButtonsAndThePickedWayIsHandedOn() {
        val names = Robolectric.buildActivity(NameAuthActivity::class.java).setup().get() // the real name the pay-risk check asks for
        assertEquals(names.getString(R.string.confirm), names.findViewById<TextView>(R.id.btn_name_go).text.toString())
        listOf(R.id.et_name, R.id.et_id_card).forEach { field -> // each field shows art with its word at its start (two bare lines: which took the name?)
            assertTrue(names.resources.getResourceEntryName(field), names.findViewById<TextView>(field).compoundDrawablesRelative[0] is android.graphics.drawable.BitmapDrawable)
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val ways = listOf(PayConfigBean().apply { platform = 1; pay = 1 }, PayConfigBean().apply { platform = 2 })
        val picked = mutableListOf<Int>()
        val dialog = HomePayWayDialog().apply { setData(YOProductBean(), ways); selectListener = { picked += it.platform } }
        dialog.show(activity.supportFragmentManager, "")
        val shown = await { dialog.dialog }!!
        val alipay = shown.findViewById<RadioButton>(R.id.mRbPaypal)
        assertEquals(activity.getString(R.string.paymethod_alipay), alipay.text.toString())
        val (w, h) = activity.resources.displayMetrics.run { widthPixels to heightPixels } // the sheet lies at the screen's foot, on its own white
        shown.window!!.decorView.apply { measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)); layout(0, 0, w, h) }
        val sheet = shown.findViewById<View>(R.id.ll_layout)
        assertTrue("sheet ${sheet.top}..${sheet.bottom} of $h", sheet.top > h / 2 && sheet.top <= (alipay.parent as View).top && sheet.background != null)
        alipay.isChecked = true
        app.ui.ClickThrottle.lastClickTime = android.os.SystemClock.elapsedRealtime() - 1000 // the fast-click guard is static: no click came just before
        shown.findViewById<TextView>(R.id.mBtnSubmit).apply { assertEquals(activity.getString(R.string.confirm), text.toString()) }.performClick()
        assertEquals(listOf(2), picked)
    }

    /** J5: the network coming back reloads the AI list, and the rows the host now answers reach the list (the answer was dropped: the old rows stayed). */
    @Test
    fun theAiListReloadedWhenTheNetworkReturnsShowsTheNewRows() {
        FrescoConfig.initialize(RuntimeEnvironment.getApplication())
        val names = java.util.concurrent.atomic.AtomicReference(listOf("Ai1")) // read by the host's thread
        server.createContext("/im/ai/list") { exchange ->
            val body = """{"code":0,"data":{"list":[${names.get().joinToString(",") { """{"id":"$it","yxId":"$it","nickname":"$it"}""" }}],"hasNext":false}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = HomeChatFragment.newInstance(0)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val shown = { page.adapter.items.map { it.nickname } }
        assertEquals(listOf("Ai1"), await { shown().takeIf { it.isNotEmpty() } })
        names.set(listOf("Ai2", "Ai3"))
        page.onConnected()
        assertEquals(listOf("Ai2", "Ai3"), await { shown().takeIf { it != listOf("Ai1") } })
    }

    /** J5: each real-people list (recommended, online) reloaded (the network back, the reload a pull asks for) with an empty first page drops its rows and shows the empty view (the old rows stayed, the empty view hidden). */
    @Test
    fun aRealPeopleListReloadedEmptyDropsItsRowsAndShowsTheEmptyView() {
        FrescoConfig.initialize(RuntimeEnvironment.getApplication())
        val people = java.util.concurrent.atomic.AtomicReference("") // read by the host's thread
        for (path in listOf("/user/anchor/hots", "/user/user/onlineList")) server.createContext(path) { exchange ->
            val body = """{"code":0,"data":{"list":${people.get()},"hasNext":false}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        for (page in listOf<androidx.fragment.app.Fragment>(HomeHotFragment(), com.syrolio.home.fragment.HomeOnlineFragment())) {
            people.set("""[{"id":"u1","nickname":"P1"},{"id":"u2","nickname":"P2"}]""")
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            val list = page.requireView().findViewById<RecyclerView>(R.id.list)
            assertEquals(2, await { list.adapter?.itemCount?.takeIf { it == 2 } })
            people.set("[]")
            (page as com.dravorio.yobasecomponet.receiver.NetworkStatus.ConnectionListener).onConnected()
            assertEquals(page.javaClass.simpleName, 0, await { list.adapter?.itemCount?.takeIf { it == 0 } })
            assertTrue(page.requireView().findViewById<View>(R.id.empty_view).isShown)
        }
    }

    /** The official accounts' request hands the host's answer to whoever observes it (it was only kept aside: the observer heard nothing). */
    @Test
    fun theOfficialAccountsAnswerReachesItsObserver() {
        reply("/user/common/metas", """{"officialUser":[{"label":"service","value":"100001"}]}""")
        var heard: Any? = null
        com.syrolio.home.viewmodel.HomeViewModel().getOfficialCustomerService().observeForever { heard = it }
        val answer = await { heard as? com.dravorio.yonetwork.HttpYOModel<*> }
        assertEquals("100001", (answer?.data as? com.syrolio.home.http.bean.OfficialCustomerBean)?.officialUser?.single()?.value)
    }
}
