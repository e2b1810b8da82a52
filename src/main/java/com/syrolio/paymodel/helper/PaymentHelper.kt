/*
 * Loads store prices into a list of product beans and runs the recharge purchase flow.
 * queryGoogleProduct shows the pay dialog and asks the payment provider for every product code in
 * one call. If that call fails or returns nothing, it falls back to queryGoogleProductByOne, which
 * queries the codes one at a time on an IO coroutine. Both paths copy matched prices in through
 * processProducts before calling queryDoneFun. showRechargeDialog either opens a recharge URL or
 * shows a half-screen dialog whose charge button reaches createPayOrder, gated by the shared
 * paying flag.
 */
package com.syrolio.paymodel.helper

import android.app.Activity
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.log.AppLog
import com.android.billingclient.api.SkuDetails
import com.dravorio.mine.dialog.IndexedValueCallback
import com.dravorio.yootala.R
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.callaro.fspaymentbase.listener.IPaymentYOProvider
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.AppUtils
import com.syrolio.discover.RouteNavigation
import com.syrolio.paymodel.bean.YOProductBean
import com.syrolio.paymodel.dialog.RechargeHalfScreenDialog
import com.syrolio.user.manager.UserProYOManager
import router.ARouterHolder
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PaymentHelper(
    private val lifecycleOwner: LifecycleOwner
) {

    companion object {

        /**
         * Matches every SkuDetails entry against every product by code, so products sharing a code
         * all get the price; entries that are not SkuDetails are ignored, and unmatched products
         * keep their old price and queryGoogleSuccess value.
         */
        private fun processProducts(skuDetailList: List<Any>, products: ArrayList<YOProductBean>) {
            for (sku in skuDetailList) {
                for (product in products) {
                    // Pairs each sku with the product of its code
                    if (sku is SkuDetails && sku.sku == product.code) {
                        product.googlePrice = sku.price
                        product.queryGoogleSuccess = true
                    }
                }
            }
        }

        fun queryGoogleProduct(
            activity: FragmentActivity,
            products: ArrayList<YOProductBean>,
            queryDoneFun: () -> Unit,
        ) {
            //显示dialog
            val paymentYOProvider =
                ARouterHolder.getInstance().getService(IPaymentYOProvider::class.java) as IPaymentYOProvider
            paymentYOProvider.showPayDialog(activity)
            //请求
            val googleList = ArrayList<String>()
            for (product in products) {
                // Products with a null or empty code are never queried, so they can only keep
                // their existing price and flag.
                if (!TextUtils.isEmpty(product.code)) {
                    product.code?.let { googleList.add(it) }
                }
            }
            if (AppEnv.isTestMode) {
                AppLog.logVerboseNoTag("${googleList.size}")
            }
            // With no usable codes, no query is made and queryDoneFun is not invoked.
            if (googleList.size > 0) {
                val startTime = System.currentTimeMillis()
                (ARouterHolder.getInstance().getService(IPaymentYOProvider::class.java) as IPaymentYOProvider)
                    .loadProducts(googleList, 1, action@{ querySuccess, resultSkuList ->
                        if (AppEnv.isTestMode) {
                            val realResultSize = resultSkuList?.size
                            val threadId = Thread.currentThread().id
                            val costTime = System.currentTimeMillis() - startTime
                            AppLog.logVerboseNoTag("queryYOProductList2 querySuccess=$querySuccess,resultSkuList=$realResultSize, Thread.id=$threadId,costTime=$costTime")
                        }
                        // Any failure, null or empty result switches to per-code queries, which
                        // shows the pay dialog again; a result that matches only some codes is
                        // accepted as is.
                        if (!querySuccess || resultSkuList == null || resultSkuList.isEmpty()) {
                            queryGoogleProductByOne(activity, products, queryDoneFun)
                            return@action
                        }
                        processProducts(resultSkuList, products)
                        queryDoneFun()
                    })
            }
        }

        private fun queryGoogleProductByOne(
            activity: FragmentActivity,
            products: ArrayList<YOProductBean>,
            queryDoneFun: () -> Unit,
        ) {
            //显示dialog
            val paymentYOProvider =
                ARouterHolder.getInstance().getService(IPaymentYOProvider::class.java) as IPaymentYOProvider
            paymentYOProvider.showPayDialog(activity)

            val googleList = ArrayList<String>()
            for (product in products) {
                if (!TextUtils.isEmpty(product.code)) {
                    product.code?.let { googleList.add(it) }
                }
            }

            if (AppEnv.isTestMode) {
                AppLog.logVerboseNoTag("${googleList.size}")
            }
            if (googleList.size > 0) {
                // Counts down one per callback, success or not, so queryDoneFun runs once after
                // the last code answers; with three codes it fires on the third callback.
                val queryCount = AtomicInteger(googleList.size)
                val startTime = System.currentTimeMillis()
                // Runs in the activity's lifecycleScope, so the loop stops if that scope is
                // cancelled.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    // 在这里发送网络请求
                    for (googleProductId in googleList) {
                        // Each code gets its own flag, and the polling loop below waits on it, so
                        // queries are issued strictly one after another in list order.
                        val queryFinish = AtomicBoolean(false)
                        val paymentProvider =
                            ARouterHolder.getInstance().getService(IPaymentYOProvider::class.java) as IPaymentYOProvider
                        paymentProvider.loadProducts(listOf(googleProductId), 1,
                            fun(querySuccess: Boolean, resultSkuList: List<Any>?) {
                                queryFinish.set(true)
                                if (AppEnv.isTestMode) {
                                    val realResultSize = resultSkuList?.size
                                    val threadId = Thread.currentThread().id
                                    AppLog.logVerboseNoTag("queryGoogleProductByOn2 googleProductId=$googleProductId, querySuccess=$querySuccess,resultSkuList=$realResultSize, Thread.id=$threadId")
                                }

                                // A failed code leaves its product untouched but still counts
                                // toward queryCount.
                                if (querySuccess && resultSkuList != null && resultSkuList.isNotEmpty()) {
                                    processProducts(resultSkuList, products)
                                }

                                if (AppEnv.isTestMode && !querySuccess) {
                                    // In test mode, shows which code the store could not supply.
                                    ToastHelper.showToast("$googleProductId The goods are not available.")
                                }

                                if (queryCount.decrementAndGet() == 0) {
                                    if (AppEnv.isTestMode) {
                                        val realResultSize = resultSkuList?.size
                                        val costTime = System.currentTimeMillis() - startTime
                                        AppLog.logVerboseNoTag("queryGoogleProductByOne3 googleProductId=$googleProductId, querySuccess=$querySuccess,resultSkuList=$realResultSize,costTime=$costTime")
                                    }
                                    queryDoneFun()
                                }
                            })
                        // Checks the flag every 5 ms, suspending rather than blocking the IO
                        // thread, until the callback has fired.
                        while (!queryFinish.get()) {
                            delay(5)
                        }
                    }
                }
            }
        }
    }

    /**
     * Set true once the pay proxy hands back an order token and cleared by the first callback of
     * createPayOrder; while true, the dialog's charge button starts no new order.
     */
    var paying: Boolean = false

    /**
     * Two steps: payProduct yields an order token, which is cast to Int and passed with an empty
     * string to the proxy's createPayOrder together with two callbacks.
     */
    fun createPayOrder(product: YOProductBean, activity: BaseYoActivity) {
        if (AppEnv.isTestMode) {
            AppLog.logVerboseNoTag(AppUtils.formatLogMessage("${product}"))
        }
        PayEngineHelper.getPayProxy().payProduct(activity, product, action@{ orderToken ->
            paying = true
            PayEngineHelper.getPayProxy().createPayOrder(
                activity,
                product,
                orderToken as Int,
                "",
                {
                    // Only this callback resets paying; the other callback leaves it as it is.
                    paying = false
                },
                {
                    // Reloads the logged-in user's info with true and an empty completion block.
                    UserProYOManager.refreshLoginUserInfo(true) {

                    }
                })
        })
    }

    fun showRechargeDialog() {
        // Nothing happens unless the current activity is a BaseYoActivity, since both the pay
        // dialog and the fragment manager come from it.
        val lastActivity = AppStateYOComponent.getCurrentActivity()
        if (lastActivity is BaseYoActivity) {
            val paymentYOProvider =
                ARouterHolder.getInstance().getService(IPaymentYOProvider::class.java) as IPaymentYOProvider
            //显示dialog
            paymentYOProvider.showPayDialog(lastActivity)
            // Only an explicit false opens the recharge URL; a missing user or a null
            // rechargeSystem falls through to the in-app dialog.
            if (UserProYOManager.getCurrentUser()?.rechargeSystem == false) {
                val url = YOGlobalHttpConfig.getRechargeUrl()
                RouteNavigation.navigator.openUrl(url)
            } else {
                val dialog = RechargeHalfScreenDialog()
                // Only a click on the charge button with a non-null product, while no payment is
                // in progress, starts an order; every other index is ignored.
                dialog.setMListener(object : IndexedValueCallback<Any> {
                    override fun onItemResult(index: Int, value: Any?) {
                        // A null value passes the cast, but a non-null value of another type
                        // throws.
                        val product = value as YOProductBean?
                        if (index == R.id.tv_charge_immediately) {
                            if (product != null) {
                                if (!paying) {
                                    createPayOrder(product, lastActivity)
                                }
                            }
                        }
                    }
                })
                val pageSimpleName = RechargeHalfScreenDialog::class.java.simpleName
                dialog.show(lastActivity.supportFragmentManager, pageSimpleName)
            }

        }
    }
}
