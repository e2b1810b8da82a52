/*
 * Drives a checkout screen for a single product. It reads an order id and a product id from the
 * intent, loads the pay channels and the product details, and appends a coin channel labelled with
 * the user's balance. Tapping pay creates a server order, hands it to WeChat, Alipay or coin
 * payment, and then confirms the outcome by querying the order status, retrying every 3 seconds
 * while awaitingPayResult is set. payViewModel holds the shared state: orderNo marks an order in
 * flight, enabled marks a running status query, and checked and selectedIndex decide whether
 * onResume queries again.
 */
package com.dravorio.mine.activity

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coin.CoinChangeEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.message.activity.YOChatHostActivity
import com.dravorio.message.viewmodel.GiftViewModel
import com.dravorio.mine.adapter.ZlOrderPayChannelAdapter
import com.dravorio.mine.dialog.IndexCallback
import com.dravorio.mine.dialog.ZlOrderPayResultDialog
import com.dravorio.mine.http.bean.ToolReportBean
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.mine.viewmodel.ZlCeShiPayOrderViewModel
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityZlCeshiOrderPayBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fspaymentbase.bean.CreatePayOrderBean
import com.callaro.fspaymentbase.listener.IPaymentYOProvider
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.AppUtils
import com.syrolio.discover.RouteNavigation
import com.syrolio.paymodel.bean.PayConfigBean
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import app.util.AccountConfig
import app.util.ResponseValidator
import crypto.StringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.AppLog
import app.model.YOMsgEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import paycallback.PayResultCallback
import event.PayResultEvent as PayStatusEvent
import payment.PayPlatform
import resource.AppContext
import router.ARouterHolder
import app.ui.setSafeClickListener
import userinfo.UserInfoEvent

//订单支付页面
@Route(path = "/yohome/main/zlOrderPayPage")
class ZLCeShiPayOrderActivity : BaseYoActivity() {

    private lateinit var binding: ActivityZlCeshiOrderPayBinding
    private val payViewModel: ZlCeShiPayOrderViewModel by viewModels()
    private var payChannelAdapter: ZlOrderPayChannelAdapter? = null
    private var orderId: String? = null//工具ID
    private var productId: String? = null
    /**
     * Set by dispatchPayment once a platform starts paying; pollOrderStatus keeps retrying only
     * while it is true.
     */
    private var awaitingPayResult = false//等待结果回调
    /**
     * Reset to 0 on a confirmed payment or when polling ends; raised after each delayed query.
     */
    private var pollCount = 0//轮询次数
    override fun initFsData() {
        super.initFsData()
        // Either extra may be null. A null or empty orderId skips loadOrderDetail, and
        // startPayment sends an empty string in its place.
        orderId = intent?.getStringExtra(StringDecoder.decode("", ""))
        productId = intent?.getStringExtra(StringDecoder.decode("", ""))
        if (AppEnv.isTestMode()) AppLog.logVerboseNoTag((""+orderId+""+productId))
        // The channel callback fetches the coin balance, so the coin entry appears only after the
        // channel list has arrived.
        loadPayChannels()
        loadOrderDetail()
    }

    override fun initFsEvent() {
        super.initFsEvent()
        binding.tvToPay.setSafeClickListener {
            val selectedChannel = payChannelAdapter?.getSelectedChannel() ?: return@setSafeClickListener
            // enabled is true only while queryOrderPayState waits for a response, so no new order
            // can be created during a status check.
            if (!payViewModel.enabled) {
                startPayment(selectedChannel)
            }
        }
        binding.tvContact.setSafeClickListener {
            contactService()
        }
        binding.fsTitleLayoutBase.setLeftBackImageListener { closePage() }
    }

    override fun initFsLayout(): View {
        binding = ActivityZlCeshiOrderPayBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsView() {
        super.initFsView()
        mYOTitleLayout?.setBackgroundColor(getColor(R.color.color_ffffff))
        mYOTitleLayout?.setTitleTextContent(getString(R.string.mine_zl_ordrePay))
        payChannelAdapter = ZlOrderPayChannelAdapter(this)
        binding.payRecycleView.layoutManager = LinearLayoutManager(this)
        binding.payRecycleView.adapter = payChannelAdapter
            ARouterHolder.getInstance().navigation(IPaymentYOProvider::class.java).showPayDialog(this)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    private fun loadPayChannels() {
        // Null entries are dropped before the adapter takes the list; a failed response leaves the
        // list empty.
        payViewModel.getDomcRechargeChannelList()?.observe(this) { model ->
            if (ResponseValidator.instance.isSuccess(model)) {
                model?.data?.let {
                    payChannelAdapter?.replaceChannels(it.filterNotNull())
                    observeCoinBalance()
                }
            }
        }
    }

    /**
     * 跳转客服送话
     */
    private fun contactService() {
        // When support is open on the server, the returned url opens as a web page; otherwise a
        // P2P chat with the primary account starts. A failed response does nothing.
        MineViewModel.getKefuInfo("").observe(this) { model ->
            if (ResponseValidator.instance.isSuccess(model)){
                if (model?.data?.isOpen == true){
                    model?.data?.url?.let { url ->
                        RouteNavigation.navigator.openWebUrl(url)
                    }
                }else{
                    YOChatHostActivity.ChatHostLauncher(
                        this,
                        AccountConfig.primaryAccount,
                        sessionType = SessionTypeEnum.P2P
                    ).launch()
                }
            }
        }
    }

    private fun loadOrderDetail() {
        orderId?.let { id ->
            if (TextUtils.isEmpty(id)) return@let
            payViewModel.getToolReportProduct(id)?.observe(this) { response ->
                if (ResponseValidator.instance.isSuccess(response)){
                    response?.data?.let { bindProductInfo(it) }
                }
            }
        }
    }

    private fun bindProductInfo(dataBean: ToolReportBean) {
        payViewModel.toolReport = dataBean
        FrescoImageHelper.showImage(binding.ivProductImg,dataBean.cover)
        binding.tvProductName.text = dataBean.name
        // Price, coin amount and the coin label are joined with no separators.
        binding.tvProductPrice.text = "${dataBean.price}${dataBean.coin}${AppContext.getString(R.string.paymethod_coin)}"
    }
    private fun createCoinPayConfig(): PayConfigBean = PayConfigBean().apply {
        platform = PayPlatform.coinPlatform()
        name = AppContext.getString(R.string.paymethod_coin)
    }

    private fun startPayment(payConfig: PayConfigBean) {
        // Clearing orderNo first means a failed order creation leaves nothing pending, so finish
        // will not post a result for an older order.
        payViewModel.orderNo = null
        MineViewModel.createPayOrderForZL(
            lifecycleScope,
            payConfig.platform,
            orderId ?: "",
            6,
            productId,
            null
        ).observe(this) { model ->
            if (ResponseValidator.instance.isSuccess(model)){
                // The boolean from the platform callback is ignored. Every callback leads to
                // pollOrderStatus, which decides by awaitingPayResult and the server status.
                model?.data?.let { toolReportBean ->
                    dispatchPayment(payConfig.platform, toolReportBean) { pollOrderStatus() }
                }
            }
        }
    }

    private fun updateCoinPayChannel(coinBalance: Long) {
        val channels = payChannelAdapter?.channels
        if (channels != null) {
            val existingChannel = channels.find { config ->
                config.platform == PayPlatform.coinPlatform()
            }
            // The coin channel is appended only once; later balance updates find it and add
            // nothing.
            if (existingChannel == null) {
                channels.add(createCoinPayConfig())
            }
            payChannelAdapter?.notifyDataSetChanged()
        }
        // Because the coin entry was just ensured, a non-null list always reaches the coin branch.
        // WeChat and Alipay entries are passed over, and the loop returns after relabelling the
        // first coin entry.
        if (!channels.isNullOrEmpty()) {
            channels.forEachIndexed { index, payConfigBean ->
                if (payConfigBean.platform == PayPlatform.wechatPlatform() || payConfigBean.platform == PayPlatform.alipayPlatform()) {
                } else if (payConfigBean.platform == PayPlatform.coinPlatform()) {
                    payViewModel.orderId = coinBalance
                    // Example: a balance of 250 yields the coin label, the user_coin label and 250
                    // run together. The balance is also stored in the view model's orderId field.
                    payConfigBean.name =
                        "${AppContext.getString(R.string.paymethod_coin)}${AppContext.getString(R.string.user_coin)}$coinBalance"
                    payChannelAdapter?.notifyDataSetChanged()
                    return
                }
            }
        }
    }

    private fun observeCoinBalance() {
        // Runs after the channels load, on every resume and on balance events; a failed response
        // leaves the label unchanged.
        GiftViewModel.getUserCoinData(lifecycleScope).observe(this) { model ->
            if (ResponseValidator.instance.isSuccess(model)){
                model?.data?.let { userCoin ->
                    updateCoinPayChannel(userCoin.activeAmount)
                }
            }
        }
    }

    /**
     * 支付成功回调 app 执行的
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goRefreshInfo(event: Any?) {
        // Besides refreshing the balance, this runs pollOrderStatus. With no payment awaited, that
        // posts a result and closes the page if orderNo is set.
        if (event is UserInfoEvent || event is CoinChangeEvent) {
            observeCoinBalance()
            pollOrderStatus()
        } else if (event is PayStatusEvent && event.isPaySuccess) {
            postPayResult(true)
        }
    }
    private  fun dispatchPayment(platform: Int, payInfoOrder: CreatePayOrderBean, payCommonResultInvoke: (Boolean) -> Unit = {}) {
        // Each dispatch starts from the same state (not awaiting, not checked, selectedIndex 0),
        // and onResume depends on it.
        awaitingPayResult = false
        payViewModel.checked = false
        payViewModel.selectedIndex = 0

        val resultCallback = object : PayResultCallback {
            override fun onResult(success: Boolean) {
                payCommonResultInvoke.invoke(success)
                AppLog.logVerboseNoTag(AppUtils.formatLogMessage(StringDecoder.decode("", "")))
            }
        }
        val paymentProvider = ARouterHolder.getInstance().navigation(IPaymentYOProvider::class.java) as IPaymentYOProvider
        // Platforms other than these three do nothing, and orderNo stays null from startPayment,
        // so no query follows.
        when (platform) {
            PayPlatform.wechatPlatform() -> {
                if (paymentProvider.isPayEnabled()) {
                    awaitingPayResult = true
                    payViewModel.orderNo = payInfoOrder.orderNo
                    // The order's route chooses between the provider's submitPayment, opening
                    // order.url as a web page, or prepayOrder by default.
                    if (TextUtils.equals(payInfoOrder.route,StringDecoder.decode("", ""))){
                        paymentProvider.submitPayment(payInfoOrder,resultCallback)
                    }else if (TextUtils.equals(payInfoOrder.route,StringDecoder.decode("", ""))){
                        RouteNavigation.navigator.openWebUrl(payInfoOrder.url?:"")
                    }else{
                        paymentProvider.prepayOrder(payInfoOrder, resultCallback)
                    }
                } else {
                    // This returns before orderNo is set, so closing the page afterwards posts
                    // nothing.
                    ToastHelper.toaster.showDelayed(AppContext.getContext().getString(com.dravorio.youicomponet.R.string.pls_install_wechat))
                    return
                }
            }
            PayPlatform.alipayPlatform() -> {
                // Unlike the WeChat branch, orderNo is set before the readiness check, so it stays
                // set after the toast and finish posts a result for it.
                payViewModel.orderNo = payInfoOrder.orderNo
                if (!paymentProvider.isPaymentReady()) {
                    ToastHelper.toaster.showDelayed(AppContext.getContext().getString(com.dravorio.youicomponet.R.string.pls_install_alipay))
                    return
                }
                if (TextUtils.equals(payInfoOrder.route,StringDecoder.decode("", ""))){
                    awaitingPayResult = true
                    RouteNavigation.navigator.openWebUrl(payInfoOrder.url?:"")
                }else{
                    // checked is set only on this SDK path. With selectedIndex at 0, onResume then
                    // skips its query and leaves the result to the callback.
                    payViewModel.checked = true
                    paymentProvider.startPayment(payInfoOrder, resultCallback)
                    awaitingPayResult = true
                }
            }
            PayPlatform.coinPlatform() -> {
                awaitingPayResult = true
                payViewModel.orderNo = payInfoOrder.orderNo
                // Coin payments skip the provider, and the status is queried at once.
                queryOrderPayState()
            }
        }
    }

    private fun closePage() = finish()

    override fun finish() {
        super.finish()
        if (AppEnv.isTestMode()) AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        // orderNo is still set only when no success dialog was confirmed, so the pending order is
        // posted without finishing again.
        if (!TextUtils.isEmpty(payViewModel.orderNo)) {
            postPayResult(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Example: after a WeChat dispatch, checked is false, so the first resume raises
        // selectedIndex to 1 and queries. On the Alipay SDK path, checked is true and
        // selectedIndex stays 0, so no query runs. Without an orderNo, the query does nothing.
        if (!payViewModel.checked || (payViewModel.checked && payViewModel.selectedIndex > 1)){
            payViewModel.selectedIndex +=1
            queryOrderPayState()
        }
        observeCoinBalance()
    }

    /**
     * 轮询订单支付状态，时间间隔3秒
     */
    private fun pollOrderStatus() {
        AppLog.logVerboseNoTag("" + awaitingPayResult)
        // With no result awaited, polling ends: the pending order is posted and the page closes.
        if (!awaitingPayResult) {
            pollCount = 0
            postPayResult(true)

        } else {
            // When pollCount is above 3, awaiting is cleared but one more query is still
            // scheduled; if that one fails too, the next call ends polling. From 0, that allows up
            // to five queries (about 15 seconds), assuming each answer arrives after its
            // increment.
            if (pollCount > 3) {
                awaitingPayResult = false
            }
            // The delay runs in lifecycleScope, so it is cancelled if the activity is destroyed.
            lifecycleScope.launch {
                showLoadingDialog()
                delay(3000)
                hideLoadingDialog()
                queryOrderPayState()
                pollCount++
            }


        }
    }
    private fun postPayResult(execFinish: Boolean) {
        if (AppEnv.isTestMode()) AppLog.logVerboseNoTag("" + execFinish)
        if (!TextUtils.isEmpty(payViewModel.orderNo)) {
            // The posted JSON always carries false as its success flag; only the dialog path posts
            // true.
            BusEventStore.getOrCreateEvent<String>(StringDecoder.decode("", ""))
                .postValue(buildPayResultJson(false, payViewModel.orderNo!!))
            if (execFinish) {
                awaitingPayResult = false
                finish()
            }
        }
    }

    private fun buildPayResultJson(paySuccess: Boolean, payOrderNo: String): String {
        val jsonObject = JSONObject()
        jsonObject.put(StringDecoder.decode("", ""), paySuccess)
        jsonObject.put(StringDecoder.decode("", ""), payOrderNo)
        return jsonObject.toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(msgEvent: YOMsgEvent) {
        // Message events of type 23 trigger an immediate status query; other types are ignored.
        if (msgEvent.type == 23) {
            queryOrderPayState()
        }
    }


    /**
     * 支付结果反馈
     */
    private fun queryOrderPayState() {
        AppLog.logVerboseNoTag("" +awaitingPayResult+""+payViewModel.orderNo)
        if (!TextUtils.isEmpty(payViewModel.orderNo)) {
            // While a query is in flight, later calls return at once, which also ends the poll
            // chain that made them.
            if(payViewModel.enabled)return
            // The order number is captured before the request, so the dialog reports the order
            // that was actually queried.
            val parsedOrderId = payViewModel.orderNo
            payViewModel.enabled = true
            showLoadingDialog()
            payViewModel.queryOrderStatus(parsedOrderId!!)?.observe(this) {
                hideLoadingDialog()
                if (ResponseValidator.instance.isSuccess(it)){
                    // A confirmed payment stops polling and waits for the user in the dialog. Any
                    // other answer, failed or unpaid, goes back to pollOrderStatus.
                    if (it?.data?.isPaySuccess() == true) {
                        pollCount = 0
                        awaitingPayResult = false
                        showPayResultDialog(buildPayResultJson(true, parsedOrderId),{



                        })
                    } else {
                        pollOrderStatus()
                    }
                }else{
                    pollOrderStatus()
                }
                // This is reset after pollOrderStatus, which only schedules the next query 3
                // seconds later, so that query is not blocked.
                payViewModel.enabled = false
            }
        }
    }

    private fun showPayResultDialog(data: String, callBackResult: () -> Unit) {
        ZlOrderPayResultDialog().apply {
            setTitle(StringDecoder.decode("", ""))
            setContent(StringDecoder.decode("", ""))
            setButtonText(StringDecoder.decode("", ""))
            mListener = (object : IndexCallback {
                override fun onIndexSelected(index: Int) {
                    // Only the sure button acts. It posts the success JSON, clears orderNo so
                    // finish posts nothing more, and closes the page.
                    if (index == R.id.tvSure) {
                        callBackResult.invoke()
                        BusEventStore.getOrCreateEvent<String>(StringDecoder.decode("", "")).postValue(data)
                        payViewModel.orderNo = null
                        closePage()
                    }
                }
            })
        }.show(supportFragmentManager, StringDecoder.decode("", ""))
    }

}
