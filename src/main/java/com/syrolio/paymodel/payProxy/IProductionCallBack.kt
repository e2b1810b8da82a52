package com.syrolio.paymodel.payProxy

import androidx.fragment.app.FragmentActivity
import com.syrolio.paymodel.bean.YOProductBean
import java.util.ArrayList

/**
 * The domestic recharge flow (WeChat Pay / Alipay): pick a pay way, list the products, create the
 * order and pay it. [ProductionPaymentProxy] lets PayEngineHelper drive it as a [PaymentProxy].
 */
interface IProductionCallBack {

    fun selectPayWayDialog(
        activity: FragmentActivity,
        bean: YOProductBean,
        payWayInvoke: (Int) -> Unit = IProductionCallBackSelectPayWay1
    )

    fun queryProductList(
        activity: FragmentActivity,
        first: Int,
        end: Int,
        netDataInvoke: (ArrayList<YOProductBean>?) -> Unit
    )

    fun createPayOrder(
        activity: FragmentActivity,
        bean: YOProductBean,
        platform: Int,
        extra: String,
        isCreateOrderInvoke: () -> Unit = IProductionCallBackCreatePayOrder1,
        payCommonResultInvoke: (Boolean) -> Unit = IProductionCallBackCreatePayOrder2
    )

    fun showLoading(activity: FragmentActivity, isLoading: Boolean) =
        ProductionPaymentProxy(this).showLoading(activity, isLoading)
}

/** Hands the [PaymentProxy] calls on to an [IProductionCallBack]. */
class ProductionPaymentProxy(private val production: IProductionCallBack) : PaymentProxy {
    override fun payProduct(activity: FragmentActivity, bean: YOProductBean, callback: (Any?) -> Unit) =
        production.selectPayWayDialog(activity, bean) { callback(it) }

    override fun queryProductList(activity: FragmentActivity, page: Int, pageSize: Int, callback: (Any?) -> Unit) =
        production.queryProductList(activity, page, pageSize) { callback(it) }

    override fun createPayOrder(
        activity: FragmentActivity, bean: YOProductBean, index: Int, channel: String,
        onCreateOrder: () -> Unit, callback: (Any?) -> Unit
    ) = production.createPayOrder(activity, bean, index, channel, onCreateOrder) { callback(it) }
}
