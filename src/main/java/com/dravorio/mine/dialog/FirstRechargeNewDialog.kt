/*
 * Shows a first-recharge offer in a dialog. When the views are set up, it requests the offer from
 * the user API. On success it fills the title, coin count, gift name, icon and gift count, and
 * builds a product from the same data. Tapping the recharge button passes that product to a
 * payment helper on the current activity, then closes the dialog. The success callback writes to
 * the lateinit views, so bindContentView must have run before the response arrives.
 */
package com.dravorio.mine.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.api.UserApiService
import com.dravorio.mine.http.bean.RechargeGiftDetailBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.syrolio.paymodel.bean.YOProductBean
import com.syrolio.paymodel.helper.PaymentHelper
import crypto.StringDecoder
import app.util.ResponseValidator

class FirstRechargeNewDialog : YOBaseDialogFragment() {
    lateinit var titleText: TextView
    lateinit var coinCountText: TextView
    lateinit var giftCountText: TextView
    lateinit var giftNameText: TextView
    lateinit var rechargeButton: ImageView
    lateinit var giftIcon: YOSafetySimpleDraweeView

    /**
     * Stays null until a successful response arrives. A tap before then only dismisses the dialog
     * and starts no payment.
     */
    private var product: YOProductBean? = null


    private fun onRechargeClicked(view: View?) {
        product?.let {
            val currentActivity = AppStateYOComponent.currentActivity
            // Payment only starts when the foreground activity is a BaseYoActivity. In every case
            // the dialog is dismissed afterwards.
            if (currentActivity is BaseYoActivity) {
                PaymentHelper(currentActivity as LifecycleOwner).createPayOrder(it,  currentActivity)
            }
        }
        dismiss()
    }

    /**
     * The request runs in the given scope. Passing lifecycleScope ties it to this fragment's
     * lifecycle.
     */
    fun firstBagsPopup(scope: LifecycleCoroutineScope): OnceYOLiveData<HttpYOModel<RechargeGiftDetailBean>> {
        val liveData = OnceYOLiveData<HttpYOModel<RechargeGiftDetailBean>>()
        YOHttpManager.request(
            UserApiService::class.java,
            { it.getFirstBagsPopup() },
            scope = scope,
            onError = { },
            onSuccess = { httpModel ->
                val data = httpModel?.data
                if (httpModel == null || !ResponseValidator.isSuccess(httpModel) || data == null) {
                    // A null model, a result ResponseValidator rejects, or missing data leaves the
                    // views at their layout defaults and the product null.
                    return@request
                }
                val priceLabel =
                    data.price?.takeIf { price -> price.isNotBlank() } ?: ""
                titleText.text =
                    "${getString(R.string.recharge_diamond, data.coin)} ${
                        getString(R.string.need_money, priceLabel)
                    }"
                coinCountText.text = data.totalFreeCoin.toString()
                val gift = data.gift
                if (gift != null) {
                    // A null gift keeps the layout's name and icon, but the gift count below is
                    // still set.
                    giftNameText.text = gift.name
                    FrescoImageHelper.showNetworkImage(giftIcon, gift.icon)
                }
                giftCountText.text = data.giftNum.toString()
                product = YOProductBean().apply {
                    // The product copies the offer's code, price, id and coin fields, so payment
                    // uses exactly what was displayed.
                    code = data.code
                    price = data.price
                    id = data.id
                    coin = data.coin
                    totalRechargeCoin = data.totalRechargeCoin
                    // Fallback currency when the response carries none
                    currency = if (!TextUtils.isEmpty(data.currency)) {
                        data.currency
                    } else {
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    }
                }
            }
        )
        return liveData
    }

    override fun getContentLayoutId(): Int =
        R.layout.dialog_fist_recharge_new_welfare


    override fun setupViews() {
        // Setup is where the offer is fetched. There is no other request trigger here.
        firstBagsPopup(lifecycleScope)
    }

    override fun bindContentView(rootView: View) {
        titleText = rootView.findViewById(R.id.tv_recharge_title) as TextView
        coinCountText = rootView.findViewById(R.id.tv_mine_coin_count) as TextView
        giftCountText = rootView.findViewById(R.id.tv_mine_gift_count) as TextView
        giftNameText = rootView.findViewById(R.id.tv_mine_gift_name) as TextView
        rechargeButton = rootView.findViewById(R.id.iv_recharge_btn) as ImageView
        giftIcon = rootView.findViewById(R.id.iv_recharge_gift) as YOSafetySimpleDraweeView

        // The handler takes a nullable View, so a method reference fits the click listener.
        rechargeButton.setOnClickListener(::onRechargeClicked)
    }

    override fun isContentClickDismissEnabled(): Boolean = true
    override fun usesRatioSize(): Boolean = true
    companion object {
        /**
         * New instances carry an empty Bundle as arguments. No parameters are passed in.
         */
        fun newInstance(): FirstRechargeNewDialog = FirstRechargeNewDialog().apply {
            arguments = Bundle()
        }

    }
}
