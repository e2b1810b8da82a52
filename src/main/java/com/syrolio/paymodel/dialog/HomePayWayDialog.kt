/*
 * Shows a bottom-anchored, full-size picker for the payment method. Callers pass the pay configs
 * through setData before the views are set up. setupViews then shows and tags the radio button for
 * each recognised platform, and preselects any config whose pay flag is 1. On submit, the checked
 * button's config goes to selectListener and the dialog closes, unless a stored per-user flag
 * sends the user to the mine page instead.
 */
package com.syrolio.paymodel.dialog

import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import crypto.StringDecoder

import com.dravorio.mine.JumpMine
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.syrolio.discover.RouteNavigation
import com.syrolio.paymodel.bean.PayConfigBean
import com.syrolio.paymodel.bean.YOProductBean

import payment.PayPlatform

import app.ui.setSafeClickListener

class HomePayWayDialog : YOBaseDialogFragment() {
    private var payConfigs: List<PayConfigBean>? = null
    private lateinit var submitButton: TextView
    private lateinit var payWayGroup: RadioGroup
    private lateinit var agreementView: View
    /**
     * Receives the checked button's config on submit; the default does nothing.
     */
    var selectListener: (PayConfigBean) -> Unit = {}

    /**
     * Must run before setupViews reads payConfigs; a null list leaves every button as the layout
     * defines it.
     */
    fun setData(productBean: YOProductBean, mListData: List<PayConfigBean>?) {
        payConfigs = mListData
    }

    override fun getContentLayoutId(): Int = R.layout.dialog_pay_way

    override fun bindContentView(parent: View) {
        // The !! makes binding throw if the layout lacks any of these ids.
        submitButton = parent.findViewById(R.id.mBtnSubmit)!!
        payWayGroup = parent.findViewById(R.id.mRg)!!
        agreementView = parent.findViewById(R.id.mTvRechargeAgreement)!!
    }

    override fun setupViews() {
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        // Configs for other platforms are skipped; if two configs share a platform, the later
        // one's tag ends up on that button.
        payConfigs?.let { list ->
            list.forEach { payConfigBean ->

                // Each supported platform owns a fixed radio button in the group
                if (payConfigBean.platform == PayPlatform.primaryPlatform) {
                    (payWayGroup.getChildAt(0) as RadioButton).let {
                        // onViewsReady reads this tag back as the selected PayConfigBean.
                        it.tag = payConfigBean
                        it.visibility = View.VISIBLE
                        if (payConfigBean.pay == 1) {
                            // Checking a button in a RadioGroup unchecks the others, so with
                            // several pay == 1 entries the last one stays checked.
                            it.isChecked = true
                        }
                    }
                } else if (payConfigBean.platform == PayPlatform.secondaryPlatform) {
                    (payWayGroup.getChildAt(1) as RadioButton).let {
                        it.tag = payConfigBean
                        it.visibility = View.VISIBLE
                        if (payConfigBean.pay == 1) {
                            it.isChecked = true
                        }
                    }
                }
            }
        }


    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun onViewsReady() {
        submitButton.setSafeClickListener {
            // A stored per-user flag sends the user to the mine module instead of paying
            if (DataStoreUtils.readValue(YOUserManager.getUserId() + "", false) as Boolean) {
                JumpMine.openMinePage()
                return@setSafeClickListener
            }
            // With nothing checked, checkedRadioButtonId is -1 and no view matches, so the dialog
            // closes without calling the listener.
            if (payWayGroup.findViewById<View>(payWayGroup.checkedRadioButtonId) != null) {
                if (payWayGroup.findViewById<View>(payWayGroup.checkedRadioButtonId)?.tag != null) {
                    val config = payWayGroup.findViewById<View>(payWayGroup.checkedRadioButtonId)!!.tag as PayConfigBean
                    selectListener(config)
                }
            }
            dismiss()
        }
        agreementView.setSafeClickListener {
            RouteNavigation.openUrl(YOGlobalHttpConfig.getRechargeAgreementUrl())
        }

    }

    override fun isContentClickDismissEnabled(): Boolean = true

    override fun getHeightRatio(): Float = 1.0f

    override fun usesRatioSize(): Boolean = true

    override fun getWidthRatio(): Float = 1.0f

}
