/*
 * Implements PaymentProxy with three paths. Payment opens a dialog from a provider looked up
 * through the router. Product lists come from MineViewModel LiveData, then pass through a Google
 * product query. Order creation asks the server for an order number and hands it to JumpMine,
 * which reports success or failure. Each LiveData path shows the loading dialog first and hides it
 * on each exit branch. Observers are bound to the activity's lifecycle, and results reach the
 * caller only through the Any?-typed callback lambdas.
 */
package com.syrolio.paymodel.payProxy

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import router.ARouterHolder
import paycallback.PayResultCallback
import app.log.AppLog
import app.util.ResponseValidator
import com.dravorio.mine.JumpMine
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yonetwork.HttpYOModel
import com.callaro.fspaymentbase.bean.CreatePayOrderBean
import com.callaro.fspaymentbase.listener.IPaymentYOProvider
import com.callaro.fsutils.util.AppUtils
import com.syrolio.paymodel.bean.YOProductBean
import com.syrolio.paymodel.helper.PaymentHelper
import payment.PayPlatform

class OverseaProductionImp : PaymentProxy {
    override fun payProduct(
        activity: FragmentActivity,
        bean: YOProductBean,
        callback: (Any?) -> Unit
    ) {
        // The non-null cast requires the router to return an IPaymentYOProvider instance for this
        // interface.
        val provider =
            ARouterHolder.getInstance().navigation(IPaymentYOProvider::class.java) as IPaymentYOProvider
        provider.showPayDialog(activity)
        // The callback gets the current platform right after the dialog opens, not a payment
        // outcome.
        callback.invoke(PayPlatform.instance.currentPlatform())
    }

    override fun queryProductList(
        activity: FragmentActivity,
        page: Int,
        pageSize: Int,
        callback: (Any?) -> Unit
    ) {
        val mineViewModel = ViewModelProvider(activity).get(MineViewModel::class.java)
        showLoading(activity, true)
        // The observer runs for each emission while the activity is active. On a failed response
        // or an empty list, only the loading dialog is hidden and callback is never invoked.
        mineViewModel.getProductList(page, pageSize).observe(activity, Observer {
            val httpYOModel = it as HttpYOModel<ArrayList<YOProductBean>>?
            val list =
                if (ResponseValidator.instance.isSuccess(httpYOModel)) httpYOModel?.data else null
            if (list != null && list.isNotEmpty()) {
                PaymentHelper.queryGoogleProduct(activity, list) {
                    // Prefer the products whose Google query succeeded; fall back to the full list.
                    val itemList = list.filter { it.queryGoogleSuccess == true }
                    if (itemList.isNotEmpty()) {
                        val tempList = ArrayList(itemList)
                        tempList[0].isSelect = true
                        callback.invoke(tempList)
                    } else {
                        // The fallback marks the first bean of the unfiltered list as selected.
                        list[0].isSelect = true
                        callback.invoke(list)
                    }
                    showLoading(activity, false)
                }
            } else {
                showLoading(activity, false)
            }
        })
    }

    override fun createPayOrder(
        activity: FragmentActivity,
        bean: YOProductBean,
        index: Int,
        channel: String,
        onCreateOrder: () -> Unit,
        callback: (Any?) -> Unit
    ) {
        showLoading(activity, true)
        // The price goes to the server as a string built by concatenation, and the platform goes
        // as its toString form.
        MineViewModel.createRealPayOrder(
            activity.lifecycleScope,
            bean.id.toString(),
            "" + bean.price,
            channel,
            PayPlatform.instance.currentPlatform().toString()
        )
            .observe(activity, Observer {
                val httpYOModel = it as HttpYOModel<CreatePayOrderBean>?
                if (ResponseValidator.instance.isSuccess(httpYOModel)) {
                    val createPayOrderBean = httpYOModel?.data
                    if (createPayOrderBean != null) {
                        // A null product code or order number becomes an empty string rather than
                        // stopping the payment call.
                        val code = bean.code ?: ""
                        val orderNo = createPayOrderBean.orderNo ?: ""
                        JumpMine.payProductOrder(
                            code, orderNo,
                            object : PayResultCallback {
                                override fun onPayResult(success: Boolean) {
                                    // On the success path the loading dialog stays visible until
                                    // the payment result arrives.
                                    showLoading(activity, false)
                                    callback.invoke(success)
                                    AppLog.logVerboseNoTag(AppUtils.formatLogMessage("payCommonResult=${success}"))
                                }

                            })
                    } else {
                        showLoading(activity, false)
                    }
                } else {
                    showLoading(activity, false)
                }
                // This runs after every emission, whether or not an order was created. It also
                // fires before the payment result comes back.
                onCreateOrder.invoke()
            })
    }
}
