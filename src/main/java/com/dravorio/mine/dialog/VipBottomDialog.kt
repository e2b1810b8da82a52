/*
 * Shows a bottom-anchored dialog that lists purchasable products and an optional gift note.
 * bindContentView finds the views and builds the adapter, and setupViews then queries the product
 * list through PayEngineHelper's pay proxy and observes the user VIP product data from
 * MineViewModel. The adapter is lateinit, so setupRecyclerView must run before the product
 * callback or an item click touches it. Item clicks are forwarded to productClickListener with the
 * clicked view's id and its product bean.
 */
package com.dravorio.mine.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ResponseValidator
import com.dravorio.mine.adapter.MyVipAdapter
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.syrolio.paymodel.bean.YOProductBean
import com.syrolio.paymodel.helper.PayEngineHelper

/**
 * VIP会员购买
 */
class VipBottomDialog : YOBaseDialogFragment() {
    private val viewModel by viewModels<MineViewModel>()
    private var recyclerView: RecyclerView? = null  //bean:List<YOProductBean>
    private var goldGiveView: TextView? = null
    var productClickListener: OnProductClickListener? = null

    private fun requestProductList() {
        // The result arrives in a callback, possibly after the dialog is gone; the lifecycle check
        // skips the adapter update once the state has dropped below CREATED.
        PayEngineHelper.getPayProxy().queryProductList(requireActivity(), 2) { list ->
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                adapter.setItems(list as ArrayList<YOProductBean>)
            }
        }
    }

    override fun isCancelable(): Boolean = false
    override fun getContentLayoutId(): Int = R.layout.dialog_vip_bottom

    override fun usesRatioSize() = true
    fun isDimEnabled() = true
    override fun getWidthRatio() = 1f
    /**
     * The dialog spans full width and 55% of the height, and is pinned to the bottom.
     */
    override fun getHeightRatio() = 0.55f
    override fun getGravity() = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM

    override fun isCanceledOnTouchOutside() = true
    override fun isContentClickDismissEnabled() = false

    private lateinit var adapter: MyVipAdapter
    override fun setupViews() {
        requestProductList()
        viewModel.getUserVipProductData().observe(this) {
            val giveBean = if (ResponseValidator.isSuccess(it)
            ) it?.data?.equity?.lastOrNull { if (it.type == 2) true else false } else null
            // An amount of 20, for example, shows the view with "20" put into the gift string; 0
            // or a missing entry hides it.
            if (giveBean != null && giveBean.amount > 0) {
                goldGiveView?.visibility = View.VISIBLE
                goldGiveView?.text = String.format(getString(R.string.mine_gift_20_pact), giveBean.amount.toString())
            } else {
                goldGiveView?.visibility = View.GONE
            }
        }
    }

    override fun onViewsReady() {}

    override fun bindContentView(parent: View) {
        recyclerView = parent.findViewById(R.id.mRvVip)
        goldGiveView = parent.findViewById(R.id.mTvGoldGive)
        setupRecyclerView()
    }

    /**
     * 设置RecyclerView
     */
    fun setupRecyclerView() {
        adapter = MyVipAdapter(requireContext())
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        recyclerView?.adapter = adapter
        adapter.setOnItemClickListener { _, view, position ->
            val bean = adapter.items[position]
            productClickListener?.onProductClick(view.id, bean)
        }
    }

    interface OnProductClickListener{
        fun onProductClick(rid: Int, bean: YOProductBean)
    }
}
