/*
 * Drives a product purchase: it loads the product list, runs a risk check before showing a pay-way
 * dialog, then creates an order and hands it to a payment provider chosen by platform. Every
 * network step returns LiveData observed against the activity's lifecycle, and loading is shown
 * before each request and hidden when it answers. The platform picked in the dialog reaches the
 * caller only through payWayInvoke, so the caller must pass it back into createPayOrder. The
 * payment provider is looked up from ARouterHolder on each use, and no state is kept between
 * calls.
 */
package com.syrolio.paymodel.payProxy

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import resource.AppContext
import com.dravorio.mine.risk.RiskChargeCheckHelper
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.youicomponet.R
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fspaymentbase.listener.IPaymentYOProvider
import com.callaro.fsutils.util.AppUtils
import com.syrolio.discover.RouteNavigation
import com.syrolio.paymodel.bean.PayConfigBean
import com.syrolio.paymodel.bean.YOProductBean
import com.syrolio.paymodel.dialog.HomePayWayDialog
import crypto.StringDecoder
import app.log.AppLog
import payment.PayPlatform
import paycallback.PayResultCallback
import router.ARouterHolder
import app.util.ResponseValidator
import java.util.ArrayList

class HomeProductionImp : IProductionCallBack {

    override fun selectPayWayDialog(
        activity: FragmentActivity,
        bean: YOProductBean,
        payWayInvoke: (Int) -> Unit
    ) {
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        // This loading is hidden as soon as the risk result arrives, whether or not payment is
        // allowed.
        showLoading(activity, true)
        // 风控检测 不通过的话 不弹出充值窗口 自身拦截
        //调用风控接口
        val funRisk: (Boolean) -> Unit = {
            var isPayAble = it
            showLoading(activity, false)
            StringDecoder.decode("", "")
            StringDecoder.decode("", "")
            if (isPayAble) {
                // A second loading spans the channel request and is hidden when its LiveData
                // emits.
                showLoading(activity, true)
                // The safe call means that when no provider service is registered, this step is
                // skipped and the channel query still runs.
                ARouterHolder.getInstance()
                    .getService(IPaymentYOProvider::class.java)
                    ?.showPayDialog(activity)
                // 获取可用的支付通道
                val allUsablePayway = MineViewModel.getDomcRechargeChannelList(activity.lifecycleScope)
                allUsablePayway.observe(activity, Observer {
                    showLoading(activity, false)
                    // A failed response or null data shows no dialog, and loading has already been
                    // hidden above.
                    if (ResponseValidator.isSuccess(it)) {
                        if (it?.data != null) {
                            var payConfigs: List<PayConfigBean>? = it.data
                            StringDecoder.decode("", "")
                            StringDecoder.decode("", "")
                            val payDialog = HomePayWayDialog()
                            payDialog.setData(bean, payConfigs)
                            // Only the chosen config's platform value is passed to the caller; the
                            // rest of the config is dropped.
                            payDialog.selectListener = { payConfigBean ->
                                payWayInvoke.invoke(payConfigBean.platform)
                            }
                            payDialog.show(
                                activity.supportFragmentManager,
                                HomePayWayDialog::class.java.simpleName
                            )
                        }
                    }

                })
            }


        }


        // checkPay reports through funRisk, so everything above runs only once the risk check
        // answers; a false result just hides loading.
        RiskChargeCheckHelper(funRisk).checkPay()

    }

    override fun queryProductList(
        activity: FragmentActivity,
        first: Int,
        end: Int,
        netDataInvoke: (ArrayList<YOProductBean>?) -> Unit
    ) {
        // Scoping the ViewModel to the activity means repeated calls from the same activity reuse
        // one MineViewModel.
        var vmMine = ViewModelProvider(activity).get(MineViewModel::class.java)
        showLoading(activity, true)
        val data = vmMine.getProductList(first, end)
        data.observe(activity, Observer {
            if (ResponseValidator.isSuccess(it)) {
                // A null or empty list never reaches netDataInvoke, so the caller gets no callback
                // at all, though loading is still hidden below.
                if (it?.data != null && !it!!.data!!.isEmpty()) {
                    val productList = it!!.data
                    // The first product starts selected: with three products, only index 0 is set
                    // to true and the others keep whatever value they came with.
                    productList!![0].isSelect = true
                    netDataInvoke.invoke(productList)
                }
            }
            showLoading(activity, false)

        })
    }

    override fun createPayOrder(
        activity: FragmentActivity,
        bean: YOProductBean,
        platform: Int,
        extra: String,
        isCreateOrderInvoke: () -> Unit,
        payCommonResultInvoke: (Boolean) -> Unit
    ) {
        showLoading(activity, true)
        // 发起创建订单请求
        val dataCreateOrder = MineViewModel.createRealPayOrder(
            activity.lifecycleScope,
            "" + bean.id, "" + bean.price, extra, "" + platform
        )
        // Ids are sent as strings built by concatenation, so a bean id of 12 is sent as "12" and
        // platform 2 as "2".
        dataCreateOrder.observe(activity, Observer {
            // 显示隐藏 订单创建loading
            showLoading(activity, false)

            // 拿到订单后 唤起支付流程
            if (ResponseValidator.isSuccess(it)) {
                if (it?.data != null) {
                    // 唤起支付流程
                    var config = it.data!!
                    AppLog.logVerboseNoTag("" + platform)
                    // This one callback object is shared by the bus-event path and every provider
                    // call below.
                    var payResult = object : PayResultCallback {

                        override fun onPayResult(result: Boolean) {
                            // 对接各渠道回调处理
                            payCommonResultInvoke.invoke(result)
                            AppLog.logVerboseNoTag(
                                AppUtils.formatLogMessage(StringDecoder.decode("", ""))
                            )
                        }
                    }

                    // 该路由下 收到事件总线消息即视为支付成功
                    if (TextUtils.equals(
                            config.route,
                            StringDecoder.decode("", "")
                        )
                    ) {
                        // The event key comes from StringDecoder, and getOrCreateEvent yields an
                        // observable even if nothing has posted to it yet.
                        var busEvent = BusEventStore.getOrCreateEvent<String>(
                            StringDecoder.decode("", "")
                        )

                        // The observer is tied to the activity, so it stops when the activity is
                        // destroyed; the payload is only logged, never checked.
                        busEvent.observe(activity, Observer {
                            AppLog.logVerboseNoTag("" + it)
                            payResult.onPayResult(true)

                        })
                    }
                    // Unlike the safe call in selectPayWayDialog, this throws if the provider
                    // service is not registered.
                    val provider = ARouterHolder.getInstance()
                        .getService(IPaymentYOProvider::class.java)!!
                    //发起实际付款
                    when (platform) {
                        // Platforms other than WeChat and Alipay match no branch, so no payment
                        // starts, but isCreateOrderInvoke still runs.
                        PayPlatform.wechat() -> {
                            if (provider.isPayEnabled()) {
                                // One route submits the payment directly, one opens the order URL
                                // (an empty string when url is null), and every other route uses
                                // prepayOrder.
                                when (config.route) {
                                    StringDecoder.decode("", "") -> {
                                        provider.submitPayment(config, payResult)
                                    }
                                    StringDecoder.decode("", "") -> {
                                        RouteNavigation.openWebUrl(config.url ?: "")
                                    }
                                    else -> {
                                        provider.prepayOrder(config, payResult)
                                    }
                                }
                            } else {
                                //提示未安装微信
                                ToastHelper.showToast(
                                    AppContext.getContext()
                                        .getString(R.string.pls_install_wechat)
                                )
                            }

                        }
                        PayPlatform.alipay() -> {
                            // Alipay is gated by isPaymentReady rather than isPayEnabled; its web
                            // route opens the URL and all other routes call startPayment.
                            if (provider.isPaymentReady()) {
                                when (config.route) {
                                    StringDecoder.decode("", "") -> {
                                        RouteNavigation.openWebUrl(config.url ?: "")
                                    }
                                    else -> {
                                        provider.startPayment(config, payResult)
                                    }
                                }

                            } else {
                                //提示未安装支付宝
                                ToastHelper.showToast(
                                    AppContext.getContext()
                                        .getString(R.string.pls_install_alipay)
                                )
                            }
                        }
                    }

                }
            }

            // This runs on every emission, successful or not, after the payment has been
            // dispatched.
            isCreateOrderInvoke.invoke()
        })

    }

}
