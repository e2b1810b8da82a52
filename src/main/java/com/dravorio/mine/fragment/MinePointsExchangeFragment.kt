/*
 * Presents points-to-coin exchange options in a list and runs an exchange after the user confirms
 * one. onCreateView inflates the binding, initYOView then builds the adapter, and initYOData
 * attaches the item click listener, so the listener is only set if the adapter already exists. A
 * click opens a two-button dialog, and confirming calls the view model's exchangeCoin and observes
 * its result. Success broadcasts a PointsChangedEvent over EventBus and shows a toast, while
 * failure shows the response message instead.
 */
package com.dravorio.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ResponseValidator
import com.dravorio.mine.adapter.MinePointsExchangeAdapter
import com.dravorio.mine.http.bean.MinePointsExchangeBean
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.FragmentMinePointsBinding
import com.dravorio.youicomponet.dialog.common.DoubleBtnDialog
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.util.ToastHelper
import crypto.StringDecoder
import event.PointsChangedEvent
import org.greenrobot.eventbus.EventBus

class MinePointsExchangeFragment : YOBaseFragment() {

    lateinit var binding:FragmentMinePointsBinding

    private val viewModelDelegate by viewModels<MineViewModel>()
    private fun getMineViewModel():MineViewModel = viewModelDelegate

    /**
     * Null until initYOView runs; callers use safe calls, so touching it earlier does nothing.
     */
    var adapter: MinePointsExchangeAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMinePointsBinding.inflate(inflater)
        return binding.root
    }

    override fun initYOView() {
        super.initYOView()

        val layoutManager = LinearLayoutManager(requireActivity())
        binding.minePointsWithdrawRv.layoutManager = layoutManager
        adapter = MinePointsExchangeAdapter(requireContext())
        binding.minePointsWithdrawRv.adapter = adapter
    }

    override fun initYOData() {
        super.initYOData()

        adapter?.setOnItemClickListener { item: MinePointsExchangeBean?, position: Int ->
            showExchangeConfirm(item, position)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    fun updateExchangeList(list: List<MinePointsExchangeBean>?) {
        // Returns without effect if a list arrives before initYOView has created the adapter.
        val ada = adapter ?: return
        // Null and empty lists are treated alike and both reach the adapter as null.
        if (list.isNullOrEmpty()) {
            ada.setItems(null)
        } else {
            ada.setItems(list)
        }
    }

    fun showExchangeConfirm(item: MinePointsExchangeBean?, position: Int) {

        val dialog = DoubleBtnDialog().apply {
            setTitle(this@MinePointsExchangeFragment.getString(R.string.call_tip_title))
            // The confirm text is filled with the item's coin value first and its integral value
            // second.
            setContent(this@MinePointsExchangeFragment.getString(R.string.mine_points_exchange_tip_content, item?.coin.toString(), item?.integral.toString()))
            setOnBtnClickListener(object : DoubleBtnDialog.OnBtnClickListener {
                override fun onConfirmClick() {
                    exchangePoints(item?.id.toString())
                    // Only the confirm button is handled here; the dialog closes after the
                    // exchange request starts.
                    dismiss()
                }
            })
        }
        dialog.show(childFragmentManager, StringDecoder.decode("", ""))
    }

    fun exchangePoints(id:String) {
        // Observed with the fragment as lifecycle owner, so each confirmation starts its own
        // separate observation of the returned result.
        getMineViewModel().exchangeCoin(id).observe(this) {
            if (ResponseValidator.instance.isSuccess(it)) {
                EventBus.getDefault().post(PointsChangedEvent(""))
                ToastHelper.toaster.showDelayed(getString(R.string.mine_points_exchange_success))
            } else {
                // Falls back to an empty message when the response or its msg is null.
                ToastHelper.toaster.showDelayed(it?.msg?:"")
            }
        }
    }

}
