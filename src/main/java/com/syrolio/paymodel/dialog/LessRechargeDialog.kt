/*
 * Loads a product list over HTTP, shows only the first two products in a two-column grid with
 * single selection, and reports button taps to a callback set by the caller. bindContentView finds
 * the four views, setupViews sets up the grid and observes the request, and onViewsReady wires the
 * click handlers. The adapter exists only after data arrives, so getSelectedProduct returns null
 * until then. Confirm and recharge-more first check a stored per-user flag and, when it is set,
 * open the mine screen instead of calling back.
 */
package com.syrolio.paymodel.dialog

import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.UserApiService
import app.data.IMMsgEventBean
import com.dravorio.mine.JumpMine
import com.dravorio.mine.dialog.IndexedValueCallback
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.view.GridSpacingItemDecoration
import com.callaro.fsutils.util.AppEnv
import com.syrolio.paymodel.adapter.LessRechargeAdapter
import com.syrolio.paymodel.bean.YOProductBean
import crypto.StringDecoder
import org.greenrobot.eventbus.EventBus

@StabilityInferred(parameters = 0)
class LessRechargeDialog : YOBaseDialogFragment() {

    private var adapter: LessRechargeAdapter? = null

    /**
     * Receives the id of the tapped view, plus the selected product for confirm or null for the
     * other buttons.
     */
    private var mListener: IndexedValueCallback<Any>? = null

    private lateinit var closeButton: View
    private lateinit var rechargeList: RecyclerView
    private lateinit var rechargeMoreButton: View
    private lateinit var confirmButton: TextView

    fun setMListener(listener: IndexedValueCallback<Any>?) {
        mListener = listener
    }

    override fun setupViews() {
        rechargeList.layoutManager = GridLayoutManager(requireActivity(), 2)
        val dp15 = resources.getDimensionPixelSize(R.dimen.ydp_15)
        rechargeList.addItemDecoration(
            GridSpacingItemDecoration(2, dp15, false)
        )
        // A null response, null data or an empty list leaves the grid without an adapter.
        fetchVipProductList().observe(viewLifecycleOwner) { httpYOModel: HttpYOModel<ArrayList<YOProductBean>>? ->
            if (httpYOModel != null && httpYOModel.data != null) {
                if (!httpYOModel.data.isNullOrEmpty()) {
                    // Only the first two products are offered
                    val list = httpYOModel.data?.take(2)?.toMutableList() as ArrayList<YOProductBean>
                    // The first product starts selected, so a confirm tap before any choice still
                    // reports a product.
                    list[0].isSelect = true

                    // A click clears every flag and sets only the clicked item, so one item stays
                    // selected; the whole list is redrawn because two rows change.
                    adapter = LessRechargeAdapter(list) {
                        list.forEach { bean ->
                            bean.isSelect = false
                        }
                        it.isSelect = true
                        adapter?.notifyDataSetChanged()
                    }
                    rechargeList.adapter = adapter
                }
            }
        }
    }

    override fun onViewsReady() {
        closeButton.setOnClickListener {
            onCloseClick(it)
        }
        rechargeMoreButton.setOnClickListener {
            onRechargeMoreClick(it)
        }
        confirmButton.setOnClickListener {
            onConfirmClick(it)
        }
    }

    override fun bindContentView(rootView: View) {
        closeButton = rootView.findViewById(R.id.iv_balance_close)!!
        rechargeList = rootView.findViewById(R.id.rv_recharge)!!
        rechargeMoreButton = rootView.findViewById(R.id.iv_recharge_more)!!
        confirmButton = rootView.findViewById(R.id.tv_confirm_payment)!!
    }

    override fun usesRatioSize(): Boolean = true

    override fun getWidthRatio(): Float = 0.84f

    override fun getHeightRatio(): Float = 0f

    override fun getContentLayoutId(): Int = R.layout.dialog_less_recharge

    fun onConfirmClick(view: View)  {
        // The boolean is read with the logged-in user id as key and defaults to false; when it is
        // true, the callback is skipped and the dialog stays open.
        if (YOUserManager.getLoggedInUserId().let {
                (DataStoreUtils.readValue("$it", false) as Boolean)
            }) {
            JumpMine.jumpToMine()
            return
        }
        mListener?.onItemResult(R.id.tv_confirm_payment, getSelectedProduct())
    }

    fun onRechargeMoreClick(view: View) {
        if (YOUserManager.getLoggedInUserId().let {
                (DataStoreUtils.readValue("$it", false) as Boolean)
            }) {
            JumpMine.jumpToMine()
            return
        }

        // Unlike confirm, this path dismisses the dialog after notifying the listener.
        mListener?.onItemResult(R.id.iv_recharge_more, null)
        dismiss()
    }

    fun onCloseClick(view: View)  {
        mListener?.onItemResult(R.id.iv_balance_close, null)
        dismiss()
    }

    fun getSelectedProduct(): YOProductBean? {
        // Returns the first product flagged as selected, or null if there is no adapter or it
        // holds no items.
        return adapter?.datas?.takeIf { it.isNotEmpty() }?.find { it.isSelect }
    }

    fun fetchVipProductList(): OnceYOLiveData<HttpYOModel<ArrayList<YOProductBean>>> {

        val newParam = java.util.LinkedHashMap<String, String>()
        // Parameters keep insertion order; two of the values depend on whether logging is enabled
        // in the app environment.
        newParam[StringDecoder.decode("", "")] = StringDecoder.decode("", "")
        newParam[StringDecoder.decode(
            "",
            ""
        )] =
            if (AppEnv.isLogEnabled) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        newParam[StringDecoder.decode("", "")] =
            if (AppEnv.isLogEnabled) StringDecoder.decode("", "") else StringDecoder.decode("", "")

        val liveData = OnceYOLiveData<HttpYOModel<ArrayList<YOProductBean>>>()
        // Only the success path posts a value, so on failure the observer receives nothing.
        YOHttpManager.launchRequest(UserApiService::class.java,
            call = { it.getProductList(newParam) }, success = {
                liveData.postValue(it)
            })
        return liveData
    }

    override fun dismiss() {
        super.dismiss()
        // Posted after the base dismissal on every call here, including close and recharge-more.
        EventBus.getDefault().post(IMMsgEventBean(5))
    }
}
