package com.syrolio

import android.app.Application
import android.os.Looper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.dravorio.mine.activity.BillListYOActivity
import com.dravorio.mine.activity.ChargeSetupActivity
import com.dravorio.mine.dialog.ChargeConfirmDialog
import com.dravorio.mine.dialog.ChargeSettingsDialog
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.syrolio.paymodel.dialog.RechargeHalfScreenDialog
import com.syrolio.paymodel.helper.PaymentHelper
import com.syrolio.paymodel.bean.YOProductBean
import com.callaro.fspaymentbase.listener.IPaymentYOProvider
import router.ARouterHolder
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.dravorio.yonetwork.YOHttpManager
import com.sun.net.httpserver.HttpServer
import com.dravorio.yootala.R
import com.syrolio.redpacket.activity.RedPacketActivity
import com.syrolio.redpacket.activity.RedPacketRainActivity
import com.syrolio.redpacket.dialog.RedPacketExitDialog
import com.dravorio.mine.dialog.IndexCallback
import com.syrolio.user.manager.UserProYOManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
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
import java.net.InetSocketAddress
import java.time.Duration

/** Social and pay jobs against a local API host that the yootala.api.host setting points at. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocialPayJobsTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val asked = java.util.concurrent.CopyOnWriteArrayList<String>() // written by the host's thread while the test reads it

    private fun reply(path: String, json: String) = server.createContext(path) { exchange ->
        asked += exchange.requestURI.toString()
        val body = json.toByteArray()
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
        server.start()
        System.setProperty("yootala.api.host", "http://127.0.0.1:${server.address.port}")
        YOHttpManager.setBaseUrl(YOGlobalHttpConfig.getHostUrls(), "")
        UserProYOManager.logout() // the profiles fetched are kept for the process: another class's "u7" stayed, and nothing was asked
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("yootala.api.host")
    }

    /** J33: the red packet's countdown gives way to its start button, whose tap starts a round on the host and lets the rain fall on its own page. */
    @Test
    fun theRedPacketCountdownGivesWayToItsStartButton() {
        reply("/trade/red-packet-rain/start", """{"code":0,"data":{"logId":42,"sessionDuration":15}}""")
        val page = Robolectric.buildActivity(RedPacketActivity::class.java).setup().get()
        val countdown = page.findViewById<View>(R.id.fs_tv_await_next)
        val start = page.findViewById<View>(R.id.fs_svg_await_next)
        assertTrue(countdown.isShown)
        assertFalse(start.isShown)
        // over the transparent window's black: the back button shows its art and the count light words (neither showed)
        assertTrue(page.findViewById<android.widget.ImageView>(R.id.ivRedPacketBack).drawable != null && (countdown as android.widget.TextView).currentTextColor == Color.WHITE)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertFalse(countdown.isShown)
        assertTrue(start.isShown && start.background != null) // the start button's art plays nothing here: a plain shape shows it
        app.ui.ClickThrottle.lastClickTime = android.os.SystemClock.elapsedRealtime() - 1000 // the fast-click guard is static: no click came just before
        start.performClick()
        assertEquals(RedPacketRainActivity::class.java.name, await { shadowOf(page).nextStartedActivity }?.component?.className)
        assertTrue(asked.toString(), asked.any { it.startsWith("/trade/red-packet-rain/start") })
    }

    /** J33: the rain's leave dialog, closed with its page before its 3 s countdown ends, tells the closed page nothing (its countdown ran on and reported "continue"). */
    @Test
    fun theRainsLeaveDialogClosedWithItsPageReportsNoChoice() {
        val page = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup()
        val chosen = ArrayList<Int>()
        RedPacketExitDialog().apply { mListener = IndexCallback { chosen += it } }.show(page.get().supportFragmentManager, "rain exit")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(listOf<Int>(), chosen)
    }

    /** J22 on a phone's screen: the recharge sheet (offered where coins run short) lays the host's coin products and its button on its own white at the screen's foot (the placeholder put them at the top of its full-screen window, over the page). */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theRechargeSheetLaysTheCoinProductsOnItsOwnWhiteAtTheScreensFoot() {
        reply("/trade/product/list", """{"code":0,"data":[{"id":1,"coin":60,"price":"6","currency":"CNY","productType":1},{"id":2,"coin":300,"price":"30","currency":"CNY","productType":1}]}""")
        val app = RuntimeEnvironment.getApplication()
        ARouterHolder.init(app)
        AppStateYOComponent.onCreate(app)
        val page = Robolectric.buildActivity(BillListYOActivity::class.java).setup().get()
        PaymentHelper(page).showRechargeDialog()
        val sheet = await { page.supportFragmentManager.fragments.filterIsInstance<RechargeHalfScreenDialog>().firstOrNull()?.dialog }!!
        val list = sheet.findViewById<RecyclerView>(R.id.common_recharge_diamond_list_rv)
        await { list.adapter?.itemCount?.takeIf { it == 2 } }
        val (w, h) = page.resources.displayMetrics.run { widthPixels to heightPixels }
        sheet.window!!.decorView.apply { measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)); layout(0, 0, w, h) }
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        val panel = sheet.findViewById<View>(R.id.ll_layout)
        val button = sheet.findViewById<View>(R.id.tv_charge_immediately)
        assertTrue("panel at ${top(panel)}, first product at ${top(list.getChildAt(0))}, button ${top(button)}..${top(button) + button.height} of $h",
            top(panel) > h / 2 && top(panel) <= top(list.getChildAt(0)) && top(button) + button.height <= h)
        assertEquals(Color.WHITE, (panel.background as ColorDrawable).color)
    }

    /** J25 on a phone's screen: each price shows inside the row tapped to change it; with a real name given, a price tapped offers the prices on the sheet's own white, a row each, and the price picked is asked to be confirmed on the confirm dialog's own white, its ticked choice marked by a word and its close shown, each with a labelled confirm (neither placeholder had a background: their words lay over the price settings; the close was a bare square). */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aPricePickedOnTheChargeSheetIsConfirmedOnItsOwnWhite() {
        reply("/user/user/info", """{"code":0,"data":{"id":"1"}}""")
        reply("/im/user-custom-price/v2/optional", """{"code":0,"data":{"1":[{"type":1,"value":0,"coin":0},{"type":1,"value":10,"coin":10,"unit":" coins/msg"}]}}""")
        reply("/im/user-custom-price/v2/info", """{"code":0,"data":{"msgPrice":-1,"audioPrice":-1,"videoPrice":-1},"extra":{"authStatus":2}}""")
        ARouterHolder.init(RuntimeEnvironment.getApplication())
        val page = Robolectric.buildActivity(ChargeSetupActivity::class.java).setup().get()
        // the tap reads the user and the real-name state that two of the page's answers bring: both in (a fixed 200 ms after the last request was too short on a loaded machine)
        val field = { name: String -> ChargeSetupActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(page) }
        await { field("userInfo")?.takeIf { field("authStatus") == 2 } }
        await { page.findViewById<TextView>(R.id.voice_msg_price_tv).text.takeIf { it.isNotEmpty() } }
        for ((row, price) in listOf(R.id.rl_text_price to R.id.text_msg_price_tv, R.id.rl_video_price to R.id.video_msg_price_tv, R.id.rl_voice_price to R.id.voice_msg_price_tv)) {
            val (rowRect, priceRect) = listOf(row, price).map { id -> android.graphics.Rect().also { page.findViewById<View>(id).getGlobalVisibleRect(it) } }
            assertTrue("$priceRect outside $rowRect", rowRect.contains(priceRect))
        }
        page.findViewById<View>(R.id.rl_text_price).performClick()
        val sheet = await { page.supportFragmentManager.fragments.filterIsInstance<ChargeSettingsDialog>().firstOrNull()?.dialog }!!
        val prices = sheet.findViewById<RecyclerView>(R.id.charge_setting_rv).apply { measure(0, 0); layout(0, 0, 1080, 2000) }
        val ten = prices.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("10 coins/msg", ten.findViewById<TextView>(R.id.mine_charge_setting_item_price_tv).text.toString())
        assertTrue("row ${ten.height}", ten.height <= 48 * ten.resources.displayMetrics.density) // each price one tap's height (its empty mask and price box were stacked above the word)
        assertEquals(Color.WHITE, ((prices.parent as View).background as ColorDrawable).color)
        assertEquals(page.getString(R.string.confirm), sheet.findViewById<TextView>(R.id.charge_settings_confirm_tv).text.toString())
        ten.performClick()
        val confirm = await { page.supportFragmentManager.fragments.filterIsInstance<ChargeConfirmDialog>().firstOrNull()?.dialog }!!
        val words = confirm.findViewById<TextView>(R.id.mine_fee_set_desc_tv)
        assertTrue(words.text.isNotEmpty())
        assertEquals(Color.WHITE, ((words.parent as View).background as ColorDrawable).color)
        assertEquals(page.getString(R.string.confirm), confirm.findViewById<TextView>(R.id.fee_set_confirm_tv).text.toString())
        val (yes, no) = listOf(R.id.fee_set_choose_yes_cb, R.id.fee_set_choose_no_cb).map { confirm.findViewById<android.widget.ImageView>(it) }
        assertNotNull(confirm.findViewById<android.widget.ImageView>(R.id.comm_charge_user_close_iv).drawable) // its close shows its art (a bare square)
        no.performClick()
        assertTrue(no.drawable.intrinsicWidth > no.drawable.intrinsicHeight && no.drawable.intrinsicWidth != yes.drawable.intrinsicWidth) // the ticked choice shows its art's word (select), the other its own (wgx): two bare squares before
    }

    /** J22 where the store's prices are asked for: each product the store knows is paired by its code, marked found with the store's price, and the query ends (the pairing threw: the app crashed and the list never came). */
    @Test
    fun theStoresProductsArePairedByTheirCodesAndTheQueryEnds() {
        ARouterHolder.init(RuntimeEnvironment.getApplication())
        val real = ARouterHolder.getInstance().navigation(IPaymentYOProvider::class.java) as IPaymentYOProvider
        @Suppress("UNCHECKED_CAST") // ARouter keeps the provider it made: a store that knows one product stands in for it
        val made = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providers").apply { isAccessible = true }.get(null) as MutableMap<Class<*>, Any>
        made[real.javaClass] = object : IPaymentYOProvider by real {
            override fun loadProducts(productList: List<*>, type: Int, callBack: productquery.ProductQueryCallback) =
                callBack(true, listOf(com.android.billingclient.api.SkuDetails("""{"productId":"coins_60","type":"inapp","price":"0.99 USD","price_amount_micros":990000,"price_currency_code":"USD"}""")))
        }
        try {
            val page = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
            val products = arrayListOf(YOProductBean().apply { code = "coins_60" }, YOProductBean().apply { code = "coins_300" })
            var done = false
            PaymentHelper.queryGoogleProduct(page, products) { done = true }
            assertTrue(done)
            assertEquals(listOf(true, null), products.map { it.queryGoogleSuccess })
            assertEquals("0.99 USD", products[0].googlePrice)
        } finally {
            made[real.javaClass] = real
        }
    }
}
