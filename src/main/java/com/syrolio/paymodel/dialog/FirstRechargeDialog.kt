/*
 * Shows a first-recharge popup dialog: it fetches an offer through GiftBagApi, shows the offer's
 * cover image and puts a price on the charge button, or dismisses itself when no offer arrives.
 * Button taps either open the mine page or close the dialog and pass the tapped view id to the
 * listener. The four lateinit views are assigned in bindContentView, and setupViews and
 * onViewsReady read them, so both rely on bindContentView having run first.
 */
package com.syrolio.paymodel.dialog

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.gift.api.GiftBagApi
import com.android.billingclient.api.SkuDetails
import com.dravorio.mine.JumpMine
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.callaro.fspaymentbase.listener.IPaymentYOProvider
import com.callaro.fsutils.util.AppEnv
import listener.ContactListActionListener
import resource.AppContext
import router.ARouterHolder
import app.util.ResponseValidator

class FirstRechargeDialog : YOBaseDialogFragment() {
    lateinit var coverImage: YOSafetySimpleDraweeView
    lateinit var chargeButton: TextView
    lateinit var moreRechargeButton: TextView
    lateinit var freeDiamondsButton: TextView
    /**
     * Gets the id of the tapped button after the dialog is dismissed; when null, a tap only
     * dismisses.
     */
    var listener: ContactListActionListener? = null

    override fun usesRatioSize(): Boolean {
        return true
    }

    override fun getHeightRatio(): Float {
        return 0.84f
    }

    override fun getWidthRatio(): Float {
        return 0.0f
    }


    override fun getContentLayoutId(): Int {
        return R.layout.dialog_first_recharge
    }

    override fun setupViews() {
        // Every path that does not reach a return@request ends in the dismiss() below: a failed
        // response, null data, or a lifecycle below CREATED.
        YOHttpManager.request(
            serviceClass = GiftBagApi::class.java,
            api = { it.getFirstBagsPopup() },
            scope = lifecycleScope,
            onResult = { httpModel ->
                if (ResponseValidator.isSuccess(httpModel)) {
                    httpModel?.data?.let { data ->
                        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                            return@let
                        }
                        FrescoImageHelper.showImage(coverImage, data.icon)
                        val code = data.code
                        // The store is only queried when the offer has a non-empty code and
                        // AppEnv.isLogEnabled is true; otherwise the server price is shown
                        // directly.
                        if (!TextUtils.isEmpty(code) && AppEnv.isLogEnabled) {
                            (ARouterHolder.getInstance().navigation(IPaymentYOProvider::class.java) as IPaymentYOProvider).showPayDialog(requireActivity())
                            (ARouterHolder.getInstance().navigation(IPaymentYOProvider::class.java) as IPaymentYOProvider).loadProducts(listOf(code!!), 1) { isSuccess, skuDetailList ->
                                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                                    return@loadProducts
                                }
                                // Example: a successful load with one SkuDetails replaces the
                                // button text with that item's store price string alone; a failed
                                // load or an empty list formats data.price into
                                // recharge_immediately_some instead.
                                if (isSuccess && skuDetailList != null && skuDetailList.size > 0) {
                                    (skuDetailList.first() as SkuDetails).getPrice()
                                        .also { chargeButton.text = it }
                                    return@loadProducts
                                }
                                // No product details available: fall back to the price from the server
                                chargeButton.text =
                                    AppContext.getString(R.string.recharge_immediately_some, data.price)
                            }
                            // Returning here keeps the dialog open while products load
                            // asynchronously, because the trailing dismiss() is skipped.
                            return@request
                        }
                        chargeButton.text =
                            AppContext.getString(R.string.recharge_immediately_some, data.price)
                        return@request
                    }
                }
                // Failed request, missing data or a destroyed dialog
                dismiss()
            }
        )
    }

    override fun onViewsReady() {
        chargeButton.setOnClickListener { v: View? ->
            // A flag stored for the current user sends them to the mine module instead
            if (DataStoreUtils.readValue(YOUserManager.getLoggedInUserId().toString() + "", false) as Boolean) {
                JumpMine.openMinePage()
                return@setOnClickListener
            }
            // The dialog is dismissed before the listener runs, so the listener acts after the
            // popup is closed.
            dismiss()
            listener?.onAction(R.id.tv_charge_immediately)
        }
        moreRechargeButton.setOnClickListener { v: View? ->
            if (DataStoreUtils.readValue(YOUserManager.getLoggedInUserId().toString() + "", false) as Boolean) {
                JumpMine.openMinePage()
                return@setOnClickListener
            }
            dismiss()
            listener?.onAction(R.id.tv_more_recharge)
        }
        freeDiamondsButton.setOnClickListener { v: View? ->
            if (DataStoreUtils.readValue(YOUserManager.getLoggedInUserId().toString() + "", false) as Boolean) {
                JumpMine.openMinePage()
                return@setOnClickListener
            }
            dismiss()
            listener?.onAction(R.id.tv_free_diamonds)
        }
    }

    override fun bindContentView(view: View) {
        // The !! throws if the layout lacks this id, so dialog_first_recharge must contain all
        // four views.
        coverImage = view.findViewById(R.id.iv_first_cover)!!
        chargeButton = view.findViewById(R.id.tv_charge_immediately)!!
        moreRechargeButton = view.findViewById(R.id.tv_more_recharge)!!
        freeDiamondsButton = view.findViewById(R.id.tv_free_diamonds)!!
    }
}
