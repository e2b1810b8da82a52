/*
 * Shows a VIP membership screen with a purchasable product list, a grid of VIP benefits, the
 * user's profile header, their VIP expiry state and a daily gift card. Setup observes the view
 * model's profile data, then loads products and VIP info; the VIP info fills the benefits grid and
 * drives updateVipState, which also fills the gift card. Tapping a product stores it in
 * selectedProduct and starts payment, and a RiskEventBean from the event bus starts payment again
 * for that stored product. Both payment paths share the paying flag, and after a payment result
 * both wait one second and reload all data.
 */
package com.dravorio.mine.activity

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.mine.adapter.MyVipAdapter
import com.dravorio.mine.adapter.VipInfoAdapter
import com.dravorio.mine.http.bean.RiskEventBean
import com.dravorio.mine.http.bean.VerifyInfoBean
import com.dravorio.mine.http.bean.VipUserInfoBean
import com.dravorio.mine.http.bean.VosBean
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yobasecomponet.util.TimeUtils
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yootala.R as YooR
import com.dravorio.yootala.databinding.ActivityVipCenterBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.loadmore.OnItemClickListener
import com.dravorio.yologinbase.utils.DateUtil
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.callaro.fsutils.util.AppEnv
import com.syrolio.discover.RouteNavigation
import com.syrolio.paymodel.bean.YOProductBean
import com.syrolio.paymodel.helper.PayEngineHelper
import com.syrolio.user.manager.UserProYOManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.ARouterHolder
import app.ui.setSafeClickListener
import app.util.ResponseValidator
import ui.widgets.setStartDrawable
import image.ImageBinder

@Route(path = "/yohome/mine/vip_center")
class VipCenterActivity : BaseYoActivity() {
    /**
     * Set just before createPayOrder and cleared in its onCreateOrder callback; while it is true,
     * channel callbacks from either payment path are ignored.
     */
    private var paying = false
    private lateinit var vipAdapter: MyVipAdapter
    private lateinit var infoAdapter: VipInfoAdapter
    private lateinit var binding: ActivityVipCenterBinding
    /**
     * Latest VIP data from loadVipInfo; while it is still null, updateVipState shows the non-VIP
     * state.
     */
    private var userInfo: VipUserInfoBean? = null
    private val viewModel: MineViewModel by viewModels()
    /**
     * Set only by a product tap and read again by onMsgEvent, so an event can start payment only
     * after some product has been tapped.
     */
    private var selectedProduct: YOProductBean? = null

    override fun initFsLayout(): View {
        binding = ActivityVipCenterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsData() {
        super.initFsData()
        viewModel.userProInfo.observe(this) {
            // Values from the verify info win, and the profile values are the fallback: if
            // NICKNAME is empty, the profile's nickname is shown instead.
            MineViewModel.getVerifyInfo().observe(this) { response: HttpYOModel<VerifyInfoBean>? ->
                if (!ResponseValidator.instance.isSuccess(response)) return@observe
                response?.data?.let { userInfo ->
                    binding.tvUserName.text =
                        if (TextUtils.isEmpty(userInfo.NICKNAME)) it?.nickname else userInfo.NICKNAME
                    ImageBinder.loadImage(
                        binding.ivAvatar,
                        if (TextUtils.isEmpty(userInfo.AVATAR)) it?.avatar else userInfo.AVATAR,
                        YooR.mipmap.mine_bg_ai_avatar
                    )
                }
            }
            // A null profile or age shows the text "null", because toString is called on a
            // nullable value.
            binding.mTvUserAge.text = it?.age.toString()
            // Only gender 1 gets the male icon, and any other value, including null, gets the
            // female one; the selected state is set only for gender 0.
            binding.mTvUserAge.setStartDrawable(if (it?.gender == 1) YooR.mipmap.search_user_icon_age_mans else YooR.mipmap.search_user_icon_age_girls)
            binding.mTvUserAge.isSelected = it?.gender == 0
        }
        loadProducts()
        loadVipInfo()
    }

    private fun loadProducts() {
        // The callback checks that the lifecycle is at least CREATED before filling the adapter,
        // so a result that arrives after destruction is dropped.
        PayEngineHelper.payProxy.queryProductList(this, 2) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) vipAdapter.setItems(it as ArrayList<YOProductBean>)
        }
    }

    fun loadVipInfo() {
        // A failed response is ignored and the screen keeps what it showed before. On success the
        // data is stored, the benefits grid is replaced only when equity is non-null, and then the
        // VIP state is redrawn.
        viewModel.getUserVipProductData().observe(this) { response: HttpYOModel<VipUserInfoBean>? ->
            if (!ResponseValidator.instance.isSuccess(response)) return@observe
            response?.data?.let {
                userInfo = it
                it.equity?.let { items -> infoAdapter.setItems(items as ArrayList<VosBean>) }
                updateVipState()
            }
        }
    }

    override fun initFsEvent() {
        super.initFsEvent()
        binding.mTvPrivacyAgreement.setSafeClickListener {
            RouteNavigation.navigator.openUrl(YOGlobalHttpConfig.getAgreementUrl(AppEnv.isLogEnabled, 4))
        }
        binding.mTvServiceAgreement.setSafeClickListener {
            RouteNavigation.navigator.openUrl(YOGlobalHttpConfig.getAgreementUrl(AppEnv.isLogEnabled, 3))
        }
    }

    override fun initFsView() {
        // vipAdapter and infoAdapter are lateinit and are created here, so the data callbacks that
        // fill them rely on this running first.
        ARouterHolder.getInstance().inject(this)
        getMYOTitleLayout()?.setTitleTextContent(getString(YooR.string.mine_vip_center_title))
        initVipAdapters()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(event: Any?) {
        // Only a RiskEventBean that arrives while a product is stored triggers payment, and every
        // other event is ignored.
        if (event == null) return
        val product = selectedProduct
        if (event is RiskEventBean && product != null) {
            PayEngineHelper.payProxy.payProduct(this, product) { channelId ->
                if (!paying) {
                    paying = true
                    // The channel id from the payment chooser is cast to Int, and the order is
                    // created with an empty string as the fourth argument.
                    PayEngineHelper.payProxy.createPayOrder(this, selectedProduct!!, channelId as Int, "", onCreateOrder = {
                        paying = false
                    }) { result ->
                        lifecycleScope.launch {
                            // Waits one second before reloading VIP info and products and forcing
                            // a profile refresh, whose result is ignored.
                            delay(1000)
                            loadVipInfo()
                            loadProducts()
                            UserProYOManager.instance.refreshLoginUserInfo(force = true) { info: UserInfoYOModel? -> }
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initVipAdapters() {
        vipAdapter = MyVipAdapter(this)
        binding.mRvVip.layoutManager = LinearLayoutManager(this)
        binding.mRvVip.adapter = vipAdapter
        vipAdapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(adapter: RecyclerView.Adapter<*>, v: View, position: Int) {
                // The position indexes straight into the adapter's items, and the product is
                // stored so that a later risk event can reuse it.
                selectedProduct = vipAdapter.items[position] as YOProductBean
                PayEngineHelper.payProxy.payProduct(this@VipCenterActivity, selectedProduct!!) { channelId ->
                    if (!paying) {
                        paying = true
                        PayEngineHelper.payProxy.createPayOrder(this@VipCenterActivity, selectedProduct!!, channelId as Int, "", onCreateOrder = {
                            paying = false
                        }) { result ->
                            lifecycleScope.launch {
                                delay(1000)
                                loadVipInfo()
                                loadProducts()
                                UserProYOManager.instance.refreshLoginUserInfo(force = true) { info: UserInfoYOModel? -> }
                            }
                        }
                    }
                }
            }
        })

        // The benefits appear three per row; fixed size and disabled nested scrolling let the grid
        // sit inside the page's own scrolling.
        val layoutManager = GridLayoutManager(this, 3)
        binding.mRvInfo.layoutManager = layoutManager
        binding.mRvInfo.setHasFixedSize(true)
        binding.mRvInfo.setNestedScrollingEnabled(false)
        infoAdapter = VipInfoAdapter(this)
        binding.mRvInfo.adapter = infoAdapter
    }

    private fun updateVipState() {
        val userInfo = userInfo
        // The user counts as VIP only while expireTime is strictly later than server time, so an
        // expireTime equal to the server time takes the non-VIP branch.
        if (userInfo != null && userInfo.expireTime > TimeUtils.helper.getServerTimeMillis()) {
            binding.mTvExtra.isSelected = true
            binding.mTvExtra.text = resources.getString(
                YooR.string.comm_date_to, DateUtil
                    .formatChineseDate(userInfo.expireTime)
            )
            binding.mIvVip.setImageResource(YooR.mipmap.mine_vip_icon)
            binding.tvUserName.isSelected = true
            binding.mIvVip.visibility = View.VISIBLE
        } else {
            binding.tvUserName.isSelected = false
            binding.mIvVip.visibility = View.GONE
        }

        // 显示每日礼包Card+Coin
        showDailyGifts(userInfo)
    }

    private fun showDailyGifts(vipInfo: VipUserInfoBean?) {

        // Missing VIP info or missing fields become 0, so with null vipInfo both gift texts are
        // formatted with 0 and the card is still shown.
        val freeTimes = vipInfo?.freeTimesOfMsgEverydayVIP ?:0
        val freeCoin = vipInfo?.freeCoinEverydayVIP?:0

        binding.mLlDailyGift.visibility = View.VISIBLE
        // 设置文本内容
        binding.mTvDailyChatCard.text = getString(YooR.string.mine_vip_daily_chat_card,freeTimes)
        binding.mTvDailyCoin.text = getString(YooR.string.mine_vip_daily_coin,freeCoin)
    }
}
