/*
 * Shows a three-column grid of recharge products and tracks which one the user has picked. The
 * host must call setFromMine before initYOView runs and showProductList only after it, because
 * both reach into the adapter that initYOView creates. Taps clear every item's isSelect flag, mark
 * the tapped one and report it through the bean listener. getSelectedProduct reads those flags
 * rather than the selectedProduct field.
 */
package com.syrolio.paymodel.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.dravorio.yootala.databinding.FragmentRechargeDiamondListBinding
import com.dravorio.youicomponet.R
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.util.loadmore.OnItemClickListener
import com.dravorio.youicomponet.view.GridSpacingItemDecoration
import com.syrolio.paymodel.adapter.RechargeDiamondListAdapter
import com.syrolio.paymodel.bean.YOProductBean
import listener.OnBeanClickListener

class RechargeDiamondListFragment : YOBaseFragment() {

    lateinit var binding: FragmentRechargeDiamondListBinding

    private var type: Int = 0

    private var adapter: RechargeDiamondListAdapter? = null

    private var payload: String? = null

    private var source: String? = null

    private var beanClickListener: OnBeanClickListener<YOProductBean>? = null

    private var selectedProduct: YOProductBean? = null

    private var fromMine: Boolean = false

    fun getSelectedProduct(): YOProductBean? {
        // Returns null while the adapter does not exist yet; otherwise the first item flagged
        // isSelect wins.
        val item = (adapter?.items ?: return null)
        for (product in item) {
            if (product.isSelect) {
                return product
            }
        }
        return null
    }

    fun setFromMine(fromMine: Boolean) {
        this.fromMine = fromMine
    }

    override fun initYOData() {
        super.initYOData()

        // The safe call means the click listener is attached only if initYOView has already
        // created the adapter.
        adapter?.setOnItemClickListener(OnItemClickListener { _, _, position ->
            for (t in adapter!!.items) {
                t.isSelect = false
            }
            selectedProduct = adapter!!.items[position]
            selectedProduct!!.isSelect = true
            if (beanClickListener != null) {
                beanClickListener!!.onBeanClick(selectedProduct!!)
            }
            // A full refresh is needed so the previously selected cell also redraws unselected.
            adapter!!.notifyDataSetChanged()
        })
    }

    override fun initYOView() {
        super.initYOView()

        val activity = requireActivity()
        val gridLayoutManager = GridLayoutManager(activity, 3)

        binding.commonRechargeDiamondListRv.setLayoutManager(gridLayoutManager)
        binding.commonRechargeDiamondListRv.setHasFixedSize(true)
        binding.commonRechargeDiamondListRv.setNestedScrollingEnabled(false) // 禁用嵌套滚动
        val dp14 = resources.getDimensionPixelSize(R.dimen.ydp_14)
        binding.commonRechargeDiamondListRv.addItemDecoration(GridSpacingItemDecoration(3, dp14, false))

        adapter = RechargeDiamondListAdapter(requireContext())
        // fromMine is copied once here, so a later setFromMine call does not reach this adapter.
        adapter!!.fromMine = fromMine
        binding.commonRechargeDiamondListRv.setAdapter(adapter)
    }

    fun showProductList(data: ArrayList<YOProductBean>) {
        // data must be non-empty because data[0] throws otherwise. The listener hears about the
        // first item before the adapter receives the list.
        selectedProduct = data[0]
        beanClickListener?.onBeanClick(selectedProduct ?: YOProductBean())
        // Throws if initYOView has not run and the adapter is still null.
        adapter!!.setItems(data)
    }

    fun setPayload(payload: String?) {
        this.payload = payload
    }

    fun setSource(source: String?) {
        this.source = source
    }

    fun setType(type: Int) {
        this.type = type
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigns the lateinit binding, so initYOView must not touch binding before this runs.
        binding = FragmentRechargeDiamondListBinding.inflate(inflater)
        return binding.getRoot()
    }

    fun setOnBeanClickListener(onBeanClickListener: OnBeanClickListener<YOProductBean>) {
        beanClickListener = onBeanClickListener
    }
}
