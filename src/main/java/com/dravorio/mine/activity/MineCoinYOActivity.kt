/*
 * Runs the coin recharge screen: the user's coin balance, a hosted product list fragment, and the
 * purchase flow. The base-class hooks inject the route extras, register on EventBus, set up the
 * title bar, add the fragment, load the balance and products, and wire the pay-method rows,
 * agreement toggle and recharge button. A purchase needs a product clicked in the fragment and no
 * order already in progress. After an order result it waits one second, then reloads the balance
 * and user info. Refresh events from the bus reload the balance and the product list.
 */
package com.dravorio.mine.activity

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.api.UserApiService
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.message.activity.YOChatHostActivity
import com.dravorio.mine.JumpMine
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityMineCoinBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.dialog.common.FsCommonDialogFragment
import com.dravorio.youicomponet.view.YOTitleLayout
import com.callaro.fspaymentbase.listener.IPaymentYOProvider
import com.callaro.fspaymentbase.viewmodel.PaymentBaseYOViewModel
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.callaro.fsutils.util.AppEnv
import com.syrolio.discover.RouteNavigation
import com.syrolio.paymodel.bean.YOProductBean
import com.syrolio.paymodel.fragment.RechargeDiamondListFragment
import com.syrolio.paymodel.helper.PayEngineHelper
import com.syrolio.user.manager.UserProYOManager
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.OnBeanClickListener
import app.log.AppLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.refresh.AppRefreshEvent as CoinRefreshEvent
import router.ARouterHolder
import app.ui.setSafeClickListener
import app.util.AccountConfig
import app.util.ResponseValidator
import wallet.WalletRefreshEvent

@Route(path = "/yohome/main/mineCoin")
class MineCoinYOActivity : BaseYoActivity() {
    /**
     * 1 after the Google row is clicked, 2 after the PayerMax row, 0 before either.
     */
    private var payType = 0
    private val mineViewModel by viewModels<MineViewModel>()
    /**
     * Blocks payMoney from starting a second order; set true in payProduct's callback and cleared
     * only by createPayOrder's first callback.
     */
    private var payInProgress = false
    /**
     * Public so MineCoinBannerCallback can reach the banner; null until initFsLayout runs.
     */
    var binding: ActivityMineCoinBinding? = null
    private var rechargeFragment: RechargeDiamondListFragment? = null

    /**
     * Both fields are filled from intent extras by the generated injector; fromPage goes to the
     * fragment as its payload, payScene as its source and into createPayOrder.
     */
    @JvmField
    var fromPage = ""
    @JvmField
    var payScene = ""
    /**
     * Set by the fragment's click listener; while null, payMoney does nothing.
     */
    private var selectedProduct: YOProductBean? = null
    /**
     * Starts as agreed; the protocol row flips it, and confirming the agreement dialog sets it to
     * true.
     */
    private var protocolAgreed = true

    fun setPayType(type: Int) {
        this.payType = type

    }

    private fun loadUserCoin() {
        // Shows activeAmount as text, or an empty string when the response, its data or the amount
        // is null.
        mineViewModel.getUserCoin().observe(this) {
            binding?.tvDiamondNum?.text = (it?.data?.activeAmount ?: "").toString()
        }
    }

    private fun loadProductList() {
        PayEngineHelper.getPayProxy().queryProductList(this) { list ->
            rechargeFragment?.takeIf { it.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) }?.apply {
                showProductList(list as ArrayList<YOProductBean>)
            }
        }
    }


    override fun initFsLayout(): View? {
        binding = ActivityMineCoinBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun initFsData() {
        super.initFsData()
        loadUserCoin()
        loadProductList()
        // Runs on every data load, whether or not the product query succeeds.
        PaymentBaseYOViewModel.confirmPendingGoogleOrders()
        if (AppEnv.isTestMode()) AppLog.logVerboseNoTag("" + fromPage + "" + payScene)
    }

    override fun initFsView() {
        // Must run before the fragment is built below, because fromPage and payScene are copied
        // into it.
        ARouterHolder.getInstance().inject(this)
        // Paired with the unregister in onDestroy; events arrive in goRefreshInfo.
        EventBus.getDefault().register(this)
        mYOTitleLayout?.setTitleTextContent(getString(com.dravorio.yootala.R.string.coin_recharge_center))
        mYOTitleLayout?.setRightTextContent(getString(com.dravorio.yootala.R.string.coin_detail))
        mYOTitleLayout?.rightTextClickListener = RightTextListener()
        mYOTitleLayout?.setLeftIcon(com.dravorio.yootala.R.mipmap.fs_black_back_icon)
        mYOTitleLayout?.setTitleTextColor(getColor(com.dravorio.yootala.R.color.black))
        val mSupportFragment = RechargeDiamondListFragment().apply {
            setType(1)
            setFromMine(true)
            setPayload(fromPage)
            setSource(payScene)
        }
        rechargeFragment = mSupportFragment
        // The replace is committed asynchronously, so the fragment may not be created yet when
        // product results return.
        supportFragmentManager.beginTransaction()
            .replace(com.dravorio.yootala.R.id.mine_wallet_recharge_fl, mSupportFragment).commit()
        initContactText()
    }

    override fun initFsEvent() {
        super.initFsEvent()
        val plugin: IPaymentYOProvider =
            ARouterHolder.getInstance().navigation(IPaymentYOProvider::class.java) as IPaymentYOProvider
        plugin.showPayDialog(this)
        binding?.apply {
            // The two rows act as a radio pair: each sets payType, selects itself and deselects
            // the other.
            llGoogle.setSafeClickListener {
                setPayType(1)
                llGoogle.isSelected = true
                llPayerMax.isSelected = false
            }
            llPayerMax.setSafeClickListener {
                setPayType(2)
                llGoogle.isSelected = false
                llPayerMax.isSelected = true
            }
            rechargeBtn.setSafeClickListener {
                // When agreement is off, a dialog is shown instead; confirming turns agreement on,
                // updates the checkbox icon, pays and dismisses.
                if(!isProtocolAgreed()) {
                    val fragment = FsCommonDialogFragment.newInstance(getString(R.string.mine_prompt),
                        getString(R.string.mine_recharge_agreement_content),
                        getString(R.string.mine_agree_continue),
                        getString(R.string.mine_disagree)).apply {
                        setOnSureClick {
                            setProtocolAgreed(true)
                            ivNoRemind.setImageResource(R.drawable.ic_fusu_selected)
                            payMoney()
                            dismiss()
                        }
                    }
                    fragment.show(supportFragmentManager,FsCommonDialogFragment::class.java.simpleName)
                    return@setSafeClickListener
                }
                payMoney()
            }
            // A click only records the product; the purchase starts from the recharge button.
            rechargeFragment!!.setOnBeanClickListener(object : OnBeanClickListener<YOProductBean> {

                override fun onBeanClick(bean: YOProductBean) {
                    selectedProduct = bean
                }
            })
            mTvRechargeAgreement.setSafeClickListener {
                RouteNavigation.openUrl(YOGlobalHttpConfig.getRechargeAgreementUrl())
            }

            llProtocol.setSafeClickListener {
                // The icon is set from the old state before the flag flips, so it ends up showing
                // the new state.
                if (isProtocolAgreed()) {
                    ivNoRemind.setImageResource(R.drawable.ic_fusu_unselected)
                } else {
                    ivNoRemind.setImageResource(R.drawable.ic_fusu_selected)
                }
                setProtocolAgreed(!isProtocolAgreed())
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun payMoney() {
        // A true flag stored under the logged-in user's id opens a bottom dialog and stops the
        // purchase.
        if (DataStoreUtils.readValue(
                "${YOUserManager.getLoggedInUserId()}", false
            )
        ) {
            JumpMine.showBottomDialogOne()
            return
        }
        // Taps while an order is in progress are ignored.
        if (selectedProduct != null && !payInProgress) {
            val payProxyData =  PayEngineHelper.getPayProxy()
            payProxyData.payProduct(
                this,
                selectedProduct!!
            ) {
                // payProduct's callback value is cast to Int and passed to createPayOrder with the
                // product and payScene.
                payInProgress = true
                //创建订单
                PayEngineHelper.getPayProxy().createPayOrder(
                    this,
                    selectedProduct!!, it as Int, payScene,
                    {
                        payInProgress = false
                    }
                ) {
                    // Waits 1000 ms before reloading the coin balance and refreshing login user
                    // info; the recharge log is reported only when the result equals true.
                    lifecycleScope.launch {
                        // 延迟1秒
                        delay(1000L)
                        loadUserCoin()
                        UserProYOManager.refreshLoginUserInfo(true) {
                        }
                        if (it == true) {
                            reportRechargeLog()
                        }
                    }
                }
            }
        }
    }

    private fun reportRechargeLog(){
        // Success and error are both ignored, and the call is tied to the activity's
        // lifecycleScope.
        YOHttpManager.request(UserApiService::class.java,
            api = {
                it.reportAgreeRecharge()
            },
            scope = lifecycleScope,
            onSuccess = {},
            onError = {})
    }

    /**
     * Opens the coin record list when the title bar's right text is tapped.
     */
    class RightTextListener : YOTitleLayout.OnRightTextClickListener {
        override fun onRightTextClick() {
            JumpMine.openRecordList()
        }
    }

    private fun initContactText() {
        try {
            val kfString = getString(R.string.mine_wallet_call_kefu)
            val builder = SpannableStringBuilder()
            val tipText = String.format(
                getString(R.string.mine_wallet_tip1),
                kfString
            )
            builder.append(tipText)
            // The span covers the first occurrence of kfString in the formatted tip; if the
            // template drops it, index is -1, setSpan throws and the catch below leaves the view's
            // text unset.
            val index = tipText.indexOf(kfString)
            builder.setSpan(
                object : ClickableSpan() {

                    override fun onClick(widget: View) {
                        // Each tap fetches support info again; when isOpen is true it opens the
                        // returned URL, or nothing if that URL is null, otherwise it opens a P2P
                        // chat with the primary account; failed responses do nothing.
                        MineViewModel.getKefuInfo("").observe(this@MineCoinYOActivity) {
                            if (ResponseValidator.isSuccess(it)) {
                                if (it?.data?.isOpen == true) {
                                    it?.data?.url?.let { url -> RouteNavigation.openUrl(url) }
                                    return@observe
                                }
                                YOChatHostActivity.ChatHostLauncher(
                                    this@MineCoinYOActivity,
                                    AccountConfig.primaryAccount,
                                    sessionType = SessionTypeEnum.P2P
                                ).launch()
                            }
                        }

                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // The link text is drawn in a fixed color with no underline.
                        ds.color =
                            getColor(R.color.color_72F4FC)
                        ds.isUnderlineText = false
                    }
                }, index, index + kfString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding?.apply {
                // LinkMovementMethod is what lets the ClickableSpan receive taps.
                this.mTvContactError.movementMethod = LinkMovementMethod.getInstance()
                this.mTvContactError.highlightColor =
                    getColor(R.color.white_alpha_30)
                this.mTvContactError.text = builder
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setProtocolAgreed(b: Boolean) {
        protocolAgreed = b
    }

    fun isProtocolAgreed(): Boolean {
        return protocolAgreed
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goRefreshInfo(any: Any?) {
        // The handler takes Any?, so it receives every event posted to the bus, but it reloads
        // only for these two refresh types.
        if (any is CoinRefreshEvent || any is WalletRefreshEvent) {
            loadUserCoin()
            loadProductList()
        }
    }
}
