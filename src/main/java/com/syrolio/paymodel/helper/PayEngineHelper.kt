/*
 * Builds the payment proxy once and turns a product-list HTTP response into a list with one item
 * preselected. When AppEnv.isLogEnabled is set, the products first go through
 * PaymentHelper.queryGoogleProduct, and SelectedProductListAction then prefers those whose Google
 * query succeeded. Every path in GetProductListCallback ends by hiding the loading dialog on a
 * BaseYoActivity. On a failed or empty response, netDataInvoke is never called.
 */
package com.syrolio.paymodel.helper

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.callaro.fsutils.util.AppEnv
import com.syrolio.paymodel.bean.YOProductBean
import com.syrolio.paymodel.payProxy.DelegatingPaymentProxy
import com.syrolio.paymodel.payProxy.HomeProductionImp
import com.syrolio.paymodel.payProxy.OverseaProductionImp
import com.syrolio.paymodel.payProxy.ProductionPaymentProxy
import app.util.ResponseValidator

object PayEngineHelper {
    /**
     * The lazy value is chosen on first access and then kept. With logging enabled
     * OverseaProductionImp is used directly; otherwise HomeProductionImp is wrapped in
     * ProductionPaymentProxy.
     */
    private val payProxyLazy: Lazy<DelegatingPaymentProxy> = lazy {
        if (AppEnv.isLogEnabled) DelegatingPaymentProxy(OverseaProductionImp())
        else DelegatingPaymentProxy(ProductionPaymentProxy(HomeProductionImp()))
    }

    fun getPayProxy(): DelegatingPaymentProxy = payProxyLazy.value

    /** Kotlin callers read the proxy as a property, some through instance. */
    @get:JvmName("payProxy")
    val payProxy: DelegatingPaymentProxy get() = getPayProxy()

    val instance: PayEngineHelper get() = this

    // Only touches the loading dialog while the activity is at least CREATED.
    private fun setLoading(activity: Activity, loading: Boolean) {
        if (activity is BaseYoActivity && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            if (loading) activity.showLoadingDialog() else activity.hideLoadingDialog()
        }
    }

    // Prefers the products whose Google query succeeded, otherwise falls back to the full list.
    private class SelectedProductListAction(
        private val list: ArrayList<YOProductBean>,
        private val netDataInvoke: (ArrayList<YOProductBean>) -> Unit,
        private val hostActivity: FragmentActivity
    ) : () -> Unit {
        override fun invoke() {
            // A null queryGoogleSuccess counts as failure. For three products where only the
            // second succeeded, the copy holds just that one, and it is selected.
            val validList = list.filter { it.queryGoogleSuccess == true }
            if (validList.isNotEmpty()) {
                val listCopy = ArrayList<YOProductBean>()
                // The copy is a new list, but it holds the same bean objects, so setting isSelect
                // changes the beans in the original list too.
                listCopy.addAll(validList)
                listCopy[0].isSelect = true
                netDataInvoke(listCopy)
            } else {
                // list is non-empty here because GetProductListCallback only builds this action
                // for non-empty data.
                list[0].isSelect = true
                netDataInvoke(list)
            }
            PayEngineHelper.setLoading(hostActivity, false)
        }
    }


    private class GetProductListCallback(
        private val hostActivity: FragmentActivity, private val netDataInvoke: (ArrayList<YOProductBean>) -> Unit,
    ) : (HttpYOModel<ArrayList<YOProductBean>>?) -> Unit {
        override fun invoke(entity: HttpYOModel<ArrayList<YOProductBean>>?) {
            // A failed check, null data or an empty list all fall through to hiding the loading
            // dialog without delivering anything.
            if (ResponseValidator.isSuccess(entity)) {
                entity?.data?.let {
                    val data = it
                    if (data.isNotEmpty()) {
                        if (AppEnv.isLogEnabled) {
                            PaymentHelper.queryGoogleProduct(
                                hostActivity,
                                data,
                                SelectedProductListAction(data, netDataInvoke, hostActivity)
                            )
                            // Returning here leaves hiding the loading dialog to
                            // SelectedProductListAction, so it is not hidden before that action
                            // delivers the list.
                            return
                        }
                        // Without the Google query path, the first product is preselected as it
                        // arrived from the server.
                        data[0]
                            .isSelect = true
                        netDataInvoke(data)
                        PayEngineHelper.setLoading(hostActivity, false)
                        return
                    }
                }
            }
            PayEngineHelper.setLoading(hostActivity, false)
        }
    }
}
