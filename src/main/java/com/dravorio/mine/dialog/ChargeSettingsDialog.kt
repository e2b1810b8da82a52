/*
 * A bottom-anchored dialog lists ChargeConfigBean options and reports the chosen one to mListener.
 * bindContentView finds the views and attaches a ChargeSetupAdapter, setupViews sizes the list and
 * loads mBeans, and onViewsReady wires item clicks, the help icon, the confirm button and a bus
 * event. Until bindContentView runs the views and adapter are null, and each use goes through ?.
 * so it does nothing. Which row is selected is stored in each bean's isSelected flag, which
 * updateSelection rewrites.
 */
package com.dravorio.mine.dialog

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.setSafeClickListener
import com.dravorio.mine.activity.SmartConfirmActivity
import com.dravorio.mine.adapter.ChargeSetupAdapter
import com.dravorio.mine.http.bean.ChargeConfigBean
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yobasecomponet.webview.YOWebKitParam
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.util.loadmore.OnItemChildClickListener
import com.dravorio.youicomponet.util.loadmore.OnItemClickListener
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.hjq.shape.view.ShapeTextView
import crypto.StringDecoder

class ChargeSettingsDialog : YOBaseDialogFragment() {
    /**
     * Receives the selected bean, with the confirm button's view id passed as the index.
     */
    var mListener: IndexedValueCallback<ChargeConfigBean>? = null

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_charge_settings
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidthRatio(): Float {
        return 0.6f
    }

    private var mMineChargeSettingsRv: RecyclerView? = null
    private var mMineChargeSettingsConfirmTv: ShapeTextView? = null
    /**
     * Callers fill this before setupViews runs; updateSelection changes these same bean objects in
     * place.
     */
    var mBeans = arrayListOf<ChargeConfigBean>()
    private var mAdapter: ChargeSetupAdapter? = null

    var mSelectBean: ChargeConfigBean? = null
    /**
     * Holds the zero-coin bean that opened the confirm page, so the bus observer can select it
     * later.
     */
    var mBuyBean: ChargeConfigBean? = null

    companion object {
        /**
         * Lists longer than this get a fixed height instead of the layout's own height.
         */
        private const val  MAX_ITENS =6
    }

    override fun setupViews() {
        // With seven beans the list height becomes the y340 dimension so it scrolls; six or fewer
        // keep the layout height.
        if (mBeans.size > MAX_ITENS) {
            val lp = mMineChargeSettingsRv?.layoutParams
            lp?.height = resources.getDimensionPixelSize(R.dimen.y340)
            mMineChargeSettingsRv?.layoutParams = lp
        }
        mAdapter?.setItems(mBeans)
    }

    override fun onViewsReady() {
        mAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                // A null item at this position ends the click handling.
                val bean = mAdapter?.items?.get(position) as ChargeConfigBean?
                bean ?: return
                // Items with charm set ignore clicks completely.
                if (bean.charm != null) {
                    return
                }
                // a zero coin value opens the confirm page instead of selecting the item
                if (bean.coinValue == 0) {
                    // Only remembered here; the bus observer selects it when its event fires.
                    mBuyBean = bean
                    SmartConfirmActivity.SmartConfirmLauncher(
                        requireContext(),
                        YOGlobalHttpConfig.getChargeRulesUrl()
                    )
                        .launch()
                    return
                }

                // Any other coin value is selected and reported to mListener immediately.
                mSelectBean = bean
                updateSelection(mSelectBean!!)
                mListener?.onItemResult(R.id.charge_settings_confirm_tv, mSelectBean!!)
            }
        })

        mAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: RecyclerView.Adapter<*>,
                view: View,
                position: Int
            ) {
                // Other child views in a row get no handling.
                if (view.id == R.id.mine_charge_settings_question_iv) {
                    ARouter.getInstance()
                        .build(StringDecoder.decode("", ""))
                        .withSerializable(
                            StringDecoder.decode("", ""), YOWebKitParam(
                                url = YOGlobalHttpConfig.getChargeRulesUrl(),
                                isShowNativeTitleLayout = true,
                            )
                        )
                        .navigation()
                }
            }
        })

        // The choice was already reported on click, so confirming only closes the dialog.
        mMineChargeSettingsConfirmTv?.setSafeClickListener {
            dismiss()
        }

        // The observer is tied to this fragment's lifecycle; the Boolean payload is not read, and
        // every emission selects mBuyBean.
        BusEventStore.getOrCreateEvent<Boolean>(StringDecoder.decode("", ""))
            .observe(this) {
                mSelectBean = mBuyBean
                updateSelection(mBuyBean!!)
                mListener?.onItemResult(R.id.charge_settings_confirm_tv, mSelectBean!!)
            }
    }

    override fun bindContentView(parent: View) {
        mMineChargeSettingsRv = parent.findViewById(R.id.charge_setting_rv)
        mMineChargeSettingsConfirmTv = parent.findViewById(R.id.charge_settings_confirm_tv)

        mMineChargeSettingsRv?.layoutManager = LinearLayoutManager(requireActivity())
        mAdapter = ChargeSetupAdapter(requireContext())
        mMineChargeSettingsRv?.adapter = mAdapter
    }

    /**
     * Selection goes by coinValue, not identity: choosing a bean worth 100 sets isSelected on
     * every bean worth 100 and clears it on the others.
     */
    private fun updateSelection(selectBean: ChargeConfigBean) {
        mBeans.forEach {
            it.isSelected = selectBean.coinValue == it.coinValue
        }

        mAdapter?.setItems(mBeans)
        // Every row is redrawn, because any of the flags may have changed.
        mAdapter?.notifyDataSetChanged()
    }
}
