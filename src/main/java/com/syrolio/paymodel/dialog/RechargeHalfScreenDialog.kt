/*
 * Shows a bottom-anchored recharge sheet that hosts a diamond product list fragment, fills that
 * list with products fetched through the pay proxy, and reports the chosen product to a registered
 * callback. setupViews adds the child fragment and starts the product query. onViewsReady wires
 * click handlers only for views that bindContentView has already found, checked with
 * isInitialized. Each call to dismiss also posts an IMMsgEventBean(5) event on the default
 * EventBus.
 */
package com.syrolio.paymodel.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.data.IMMsgEventBean
import com.dravorio.mine.JumpMine
import com.dravorio.mine.dialog.IndexedValueCallback
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yootala.R
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.syrolio.paymodel.bean.YOProductBean
import com.syrolio.paymodel.fragment.RechargeDiamondListFragment
import com.syrolio.paymodel.helper.PayEngineHelper
import com.hjq.shape.layout.ShapeLinearLayout
import org.greenrobot.eventbus.EventBus

class RechargeHalfScreenDialog : YOBaseDialogFragment() {

    private val viewModel: MineViewModel by viewModels()

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_half_screen_recharge
    }

    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getWidthRatio(): Float = 1f
    override fun getHeightRatio(): Float = 1f
    override fun usesRatioSize(): Boolean = true
    override fun isContentClickDismissEnabled(): Boolean = true

    private lateinit var diamondListFragment: RechargeDiamondListFragment
    private var pageSource: String? = null
    private var pageTag: String? = null
    private lateinit var layoutView: ShapeLinearLayout
    private lateinit var chargeView: TextView

    override fun dismiss() {
        super.dismiss()
        // Posted after the base dismissal, so subscribers react once the sheet is already closing.
        EventBus.getDefault().post(IMMsgEventBean(5))
    }

    override fun setupViews() {
        // The fragment gets pageSource as payload and pageTag as source; nothing in this class
        // assigns either, so both are passed as null.
        diamondListFragment = RechargeDiamondListFragment().apply {
            setType(0)
            setPayload(pageSource)
            setSource(pageTag)
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_half_recharge_container, diamondListFragment)
            .commit()
        // commit is asynchronous, so the product result can arrive before the fragment is created;
        // loadProductList checks the fragment's lifecycle for that reason.
        loadProductList()
    }

    override fun bindContentView(root: View) {
        chargeView = root.findViewById(R.id.tv_charge_immediately)!!
        layoutView = root.findViewById(R.id.ll_layout)!!
    }

    override fun onViewsReady() {
        if (::chargeView.isInitialized) {
            chargeView.setOnClickListener {
                // Reads a Boolean stored under the logged-in user id as its key, defaulting to
                // false; when it is true the tap opens the mine page and the callback is skipped.
                val isLogin = (DataStoreUtils.readValue(YOUserManager.getLoggedInUserId() + "", false) as Boolean)
                if (isLogin) {
                    JumpMine.openMinePage()
                    return@setOnClickListener
                }
                // Reports null as the product if the list fragment was never set up.
                listener?.onItemResult(R.id.tv_charge_immediately, getSelectedProduct())
            }
        }

        if (::layoutView.isInitialized) {
            // Consume taps on the panel itself
            layoutView.setOnClickListener { }
        }
    }

    /**
     * Stays null until setMListener is called, and the safe call then drops the tap.
     */
    private var listener: IndexedValueCallback<Any>? = null

    fun setMListener(listener: IndexedValueCallback<Any>?) {
        this.listener = listener
    }

    private fun loadProductList() {
        val activity: Activity? = AppStateYOComponent.getCurrentActivity()
        // With no current activity, or one that is not a FragmentActivity, no query is made and
        // the list stays empty.
        if (activity is FragmentActivity) {
            PayEngineHelper.getPayProxy().queryProductList(activity) { products ->
                if (::diamondListFragment.isInitialized &&
                    diamondListFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
                ) {
                    // Products are delivered only once the fragment is at least CREATED; a result
                    // that arrives earlier is dropped.
                    diamondListFragment.showProductList(products as ArrayList<YOProductBean>)
                }
            }
        }
    }

    private fun getSelectedProduct(): YOProductBean? {
        return if (::diamondListFragment.isInitialized) diamondListFragment.getSelectedProduct() else null
    }
}
