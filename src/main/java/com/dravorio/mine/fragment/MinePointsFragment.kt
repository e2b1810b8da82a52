/*
 * Shows a list of point-withdrawal options and drives one withdrawal from tap to web page. Tapping
 * an item opens a confirmation dialog, and confirming asks the view model to check the cash
 * request. The reply then either opens a web page at once or first shows a safety notice that
 * leads into real-name identity verification. The host supplies state through setFreeRate,
 * setActiveAmount and updateWithdrawList, and the free rate is read only when the service-charge
 * description is built. cashUrl is stored by the check step and joined with the biz id after
 * identity passes, so the check must always run first.
 */
package com.dravorio.mine.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.log.AppLog
import app.util.ResponseValidator
import com.dravorio.mine.JumpMine
import com.dravorio.mine.adapter.MinePointsWithdrawAdapter
import com.dravorio.mine.dialog.WithdrawConfirmDialog
import com.dravorio.mine.http.bean.MinePointsWithdrawBean
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yologinbase.bean.YOIdentityResult
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.FragmentMinePointsBinding
import com.dravorio.youicomponet.dialog.common.DoubleBtnDialog
import com.dravorio.youicomponet.dialog.common.SingleBtnDialog
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.util.ToastHelper
import com.syrolio.discover.RouteNavigation
import crypto.StringDecoder

class MinePointsFragment : YOBaseFragment() {
    private lateinit var binding: FragmentMinePointsBinding
    private val viewModel by viewModels<MineViewModel>()

    private var freeRate: String? = null
    private var activeAmount = 0f
    private var adapter: MinePointsWithdrawAdapter? = null
    private var withdrawDialog: WithdrawConfirmDialog? = null
    /**
     * Set only when the cash check returns a non-empty url. It is read after identity verification
     * passes to build the final page address.
     */
    private var cashUrl: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMinePointsBinding.inflate(inflater)
        return binding.getRoot()
    }

    /**
     * Creates the adapter with a vertical linear layout before initYOData attaches its click
     * listener. That listener is set through a null-safe call, so it is silently skipped if the
     * adapter does not exist yet.
     */
    override fun initYOView() {
        super.initYOView()

        binding.minePointsWithdrawRv.setLayoutManager(LinearLayoutManager(requireActivity()))
        adapter = MinePointsWithdrawAdapter(requireContext())
        binding.minePointsWithdrawRv.setAdapter(adapter)

        JumpMine.startAuthentication(requireActivity())
    }

    override fun initYOData() {
        super.initYOData()

        // Each tap builds a fresh dialog and replaces withdrawDialog, so the later dismiss in
        // startCashWithdraw closes the most recent one. Confirm starts the withdrawal with the
        // bean's id as text, and the service-charge text opens the fee description.
        adapter?.setOnItemClickListener { bean, _ ->
            withdrawDialog = WithdrawConfirmDialog()
            withdrawDialog!!.withdrawInfo = bean
            withdrawDialog!!.mListener = (object: WithdrawConfirmDialog.OnActionListener {
                override fun onAction(action: Int) {
                    if (action == R.id.fs_btn_confirm) {
                        startCashWithdraw(bean?.id.toString())
                    } else if (action == R.id.withdraw_service_charge_tv) {
                        onServiceChargeClick()
                    }
                }
            })
            withdrawDialog!!.show(childFragmentManager, StringDecoder.decode("", ""))
        }
    }

    private fun onServiceChargeClick() {
        showWithdrawDescDialog()
    }

    override fun onResume() {
        super.onResume()
    }

    fun setFreeRate(freeRate: String?) {
        this.freeRate = freeRate
    }

    fun setActiveAmount(activeAmount: Float) {
        this.activeAmount = activeAmount
    }

    /**
     * Ignored until initYOView has created the adapter. A null list and an empty list both clear
     * the adapter by passing null, so setItems never receives an empty list.
     */
    fun updateWithdrawList(list: List<MinePointsWithdrawBean>?) {
        if (adapter == null) return
        if (list?.isNotEmpty() == true) {
            adapter!!.setItems(list)
        }else{
            adapter!!.setItems(null)
        }
    }

    fun showWithdrawDescDialog() {
        var dialog = SingleBtnDialog()
        // The freeRate last given by the host fills the format argument of the description string.
        dialog.setContent(java.lang.String.format(getString(R.string.mine_points_withdraw_desc_content),freeRate))
        dialog.setOnBtnClickListener(object: SingleBtnDialog.OnBtnClickListener {
            override fun onConfirm() {
                dialog.dismiss()
            }
        })
        dialog.show(childFragmentManager, StringDecoder.decode("", ""))
    }

    fun startCashWithdraw(id: String) {
        // Nothing happens unless the response validates and carries a non-empty url. When it does,
        // the url is kept in cashUrl and the confirmation dialog is closed. The status then
        // chooses between a safety notice that leads to identity verification and opening the url
        // straight away.
        viewModel.checkCash(id, null, null).observe(this){ cash->
            if (ResponseValidator.isSuccess(cash)) {
                cash?.data?.let { it ->
                    if (!TextUtils.isEmpty(it.url)) {
                        cashUrl = it.url
                        withdrawDialog?.dismiss()
                        if (it.status == StringDecoder.decode("", "")) {
                            var dialog = DoubleBtnDialog()
                            dialog.setTitle(getString(R.string.mine_safe_tip))
                            dialog.setContent(getString(R.string.mine_safe_tip_desc))
                            dialog.setConfirmText(getString(R.string.mine_auth_soon))
                            dialog.setOnBtnClickListener(object :
                                DoubleBtnDialog.OnBtnClickListener {
                                override fun onConfirmClick() {
                                    // Requests a real-name session. On success the notice closes
                                    // and verification starts with the certify and biz ids, with
                                    // missing ids passed as empty text. On failure the server
                                    // message is toasted and the notice stays open.
                                    viewModel.safetyAuth().observe(this@MinePointsFragment) {result->
                                        if (ResponseValidator.isSuccess(result)) {
                                            dialog.dismiss()
                                            result?.data?.let { realNameInfo ->
                                                startRealIdentity(realNameInfo.certifyId ?: "",realNameInfo.bizId ?: "")
                                            }
                                        } else {
                                            ToastHelper.showDelayed(result?.msg ?: "")
                                        }
                                    }
                                }

                            })
                            dialog.show(childFragmentManager, StringDecoder.decode("", ""))
                        } else {
                            RouteNavigation.openWebUrl(cash?.data?.url ?: "")
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the verification outcome in a callback. Only AUDIT_PASS continues, opening cashUrl
     * with bizId appended directly, so for a stored url U and bizId B the page opened is UB. Every
     * other result shows the failure toast.
     */
    private fun startRealIdentity(certifyId: String, bizId: String) {
        JumpMine.authenticate(
            requireContext(),
            this,
            certifyId,
            bizId
        ) {
            AppLog.logDebugNoTag("$it")
            when (it) {
                YOIdentityResult.AUDIT_PASS -> {
                    // Without a stored url, nothing is opened after a successful audit.
                    if (!TextUtils.isEmpty(cashUrl)) {
                        RouteNavigation.openWebUrl("$cashUrl$bizId")
                    }
                }
                else -> {
                    ToastHelper.showDelayed(
                        getString(R.string.mine_real_certification_fails)
                    )
                }
            }
        }
    }
}
