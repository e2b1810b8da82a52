/*
 * Declares the three payment operations that implementations provide. It also supplies a default
 * showLoading that implementations call around their asynchronous work. Callers that omit paging
 * get page 1 and pageSize -1 by default.
 */
package com.syrolio.paymodel.payProxy

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.syrolio.paymodel.bean.YOProductBean

interface PaymentProxy {

    fun payProduct(activity: FragmentActivity, bean: YOProductBean, callback: (Any?) -> Unit)

    fun queryProductList(
        activity: FragmentActivity, page: Int = 1, pageSize: Int = -1,
        callback: (Any?) -> Unit
    )

    fun createPayOrder(
        activity: FragmentActivity, bean: YOProductBean, index: Int,
        channel: String,
        onCreateOrder: () -> Unit,
        callback: (Any?) -> Unit
    )

    /**
     * Only a BaseYoActivity is handled, and every other Activity is ignored. The lifecycle check
     * skips the dialog once the activity has been destroyed. For example, a hide call arriving in
     * the DESTROYED state does nothing, because DESTROYED ranks below CREATED.
     */
    fun showLoading(activity: Activity, isLoading: Boolean) {
        if (activity is BaseYoActivity) {
            val state = activity.lifecycle.currentState
            if (state.isAtLeast(Lifecycle.State.CREATED)) {
                if (isLoading) {
                    activity.showLoadingDialog()
                } else {
                    activity.hideLoadingDialog()
                }
            }
        }
    }
}
