/*
 * Shows the user's points balance and lets them withdraw or exchange points, with the layout
 * chosen by pageMode. initFsLayout must run before the rest because every method reads views
 * through binding. initFsView must also run before initFsData and any balance callback, because it
 * injects pageMode and creates the two lateinit fragments those callbacks feed. getUserIntegral
 * fills the balance views, the country list and mActiveAmount, which the input watcher checks
 * against; EventBus events run it again. goSubmit calls checkCash and opens the returned URL as a
 * web page through ARouter, and the country wheel picker reports its choice back through
 * onConfirm.
 */
package com.dravorio.mine.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import router.ARouterHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.message.manager.MessageSettings
import com.dravorio.mine.JumpMine
import com.dravorio.mine.adapter.MinePointsFragmentAdapter
import com.dravorio.mine.fragment.MinePointsExchangeFragment
import com.dravorio.mine.fragment.MinePointsFragment
import com.dravorio.mine.http.bean.CheckCashBean
import com.dravorio.mine.http.bean.CountryBean
import com.dravorio.mine.http.bean.MinePointsList
import com.dravorio.mine.http.bean.UserAmountInfoBean
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yobasecomponet.webview.YOWebKitParam
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityMineWalletBinding
import com.dravorio.yopickerview.picker.WheelPicker
import com.dravorio.yopickerview.widget.DefaultCenterYODecoration
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.dialog.common.DoubleBtnDialog
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.view.YOTitleLayout
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.callaro.fsutils.util.AppEnv
import com.google.android.material.tabs.TabLayout
import com.syrolio.discover.RouteNavigation
import app.log.AppLog
import resource.AppContext
import app.ui.setSafeClickListener
import app.util.ResponseValidator
import crypto.StringDecoder
import picker.PickerOption
import util.density.DensityUtils
import app.web.JsonRefreshEvent as JsNotifyAppEvent
import event.PointsChangedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 积分页
 */

@Route(path = "/yohome/main/mineWallet")
class MineWalletYOActivity : BaseYoActivity(), WheelPicker.OnConfirmListener {

    /**
     * Copied from MessageSettings' readReceiptEnabled flag in initFsView; when true, only the
     * exchange fragment is paged and the tab strip is collapsed.
     */
    private var isSingleTab: Boolean = false

    /**
     * Assigned in initFsLayout; any access before that throws, since the property is lateinit.
     */
    private lateinit var binding: ActivityMineWalletBinding

    // 由路由从 intent 中注入
    @JvmField
    var pageMode = 0

    /**
     * Replaced by each balance response. The find methods translate between the name shown in
     * mTvCountry and the country code that checkCash receives.
     */
    private var countryList: ArrayList<CountryBean>? = null

    /**
     * Spendable balance kept as text; pointsWatcher parses it and compares it with the typed
     * amount.
     */
    private var mActiveAmount: String = StringDecoder.decode("", "")


    /**
     * Rebuilt on every country-view click; its tag is what onConfirm checks before using a
     * selection.
     */
    private lateinit var picker: WheelPicker

    /**
     * Created in initFsView even in single-tab mode, because the list and balance callbacks always
     * call into it.
     */
    private lateinit var mPointsFagment: MinePointsFragment

    private lateinit var mPointsExchangeFagment: MinePointsExchangeFragment


    private val viewModel: MineViewModel by viewModels()

    /**
     * Runs after every edit of etPoint. Empty text, or a value whose integer part is 0 (for
     * example "0.5" becomes 0), hides the red hint and disables submit.
     */
    private val pointsWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val point = s.toString()
            if (TextUtils.isEmpty(point) || point.toDouble().toInt() == 0) {
                binding.mTvRedHit.visibility = View.GONE
                setSubmitEnabled(false)
                return
            }
            // An amount above the spendable balance or above 20000 turns red and shows the hint.
            // For example, with mActiveAmount "500", typing 600 takes this branch and 300 takes
            // the other.
            if (point.toDouble() > mActiveAmount.toDouble() || point.toDouble() > 20000) {
                binding.mTvRedHit.visibility = View.VISIBLE
                binding.etPoint.setTextColor(Color.RED)
                setSubmitEnabled(false)
            } else {
                binding.etPoint.setTextColor(getColor(R.color.white))
                binding.mTvRedHit.visibility = View.GONE
                setSubmitEnabled(true)
            }
            setSubmitEnabled(!TextUtils.isEmpty(binding.etPoint.text?.toString().orEmpty()))
        }
    }

    override fun initFsData() {
        super.initFsData()
        // 请求用户积分
        getUserIntegral()

        // Each response sends its cash entries to the withdraw fragment and its coin entries to
        // the exchange fragment; the free rate is passed only when a user object came back.
        val integralListLiveData = viewModel.getIntegralList()
        integralListLiveData.observe(this) { data: HttpYOModel<MinePointsList>? ->
            if (data?.data == null) return@observe
            mPointsFagment.updateWithdrawList(data.data?.cash)
            mPointsExchangeFagment.updateExchangeList(data.data?.coin)
            if (data.data?.user != null) {
                mPointsFagment.setFreeRate(data.data?.user!!.freeRate_)
            }
        }


        //监听输入输入框变化事件
        binding.etPoint.addTextChangedListener(pointsWatcher)

        //设置冻结积分介绍
        if (null != binding.mStvQuestion) {
            // The dialog hides its buttons through setBtnVisibility(GONE), and its confirm
            // callback only dismisses it.
            binding.mStvQuestion.setOnClickListener { v: View? ->
                val dialog = DoubleBtnDialog()
                dialog.setTitle(getString(R.string.mine_Frozen_balance_description))
                dialog.setContent(getString(R.string.mine_Due_to_account))
                dialog.setBtnVisibility(View.GONE)
                dialog.setOnBtnClickListener(object : DoubleBtnDialog.OnBtnClickListener {
                    override fun onConfirmClick() {
                        dialog.dismiss()
                    }
                })
                dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
            }
        }


        // 提交申请
        binding.btnSubmit.setSafeClickListener{
            goSubmit()
        }

        binding.mViewCountry.setSafeClickListener{
            // Guarantees the picker a non-null list even before any balance response has arrived.
            if (countryList == null) {
                countryList = ArrayList()
            }
            // The name currently shown is mapped back to its code so the picker can preselect it;
            // with no match, findCountryCode's fallback is passed.
            showCountryPicker(
                countryList!!,
                StringDecoder.decode("", ""),
                findCountryCode(countryList, binding.mTvCountry.text.toString())
            )
        }


        //点击进入转账页面
        binding.flPointsTransfer.setSafeClickListener {
            AppLog.logVerboseNoTag("h5_points_transfer:   ${YOGlobalHttpConfig.transferPointsUrl} ")
            // The transfer URL comes from the global HTTP config and is logged before it is
            // opened.
            RouteNavigation.openUrl(YOGlobalHttpConfig.transferPointsUrl)
        }

        //跳转到到明细列表
        mYOTitleLayout?.rightTextClickListener = (object : YOTitleLayout.OnRightTextClickListener{
            override fun onRightTextClick() {
                JumpMine.openIncomeDetail()
            }

        })
    }

    /**
     * 获取用户积分情况
     */
    fun getUserIntegral() {
        // Each call adds a new observer owned by this activity. Calls come from initFsData and
        // from both EventBus handlers.
        val integralLiveData = viewModel.getUserIntegral()
        integralLiveData.observe(this
        ) { data: HttpYOModel<UserAmountInfoBean>? ->
            data?.data?.let {
                // Only mode 0 enables submit as soon as a balance arrives; other modes leave the
                // button as it was.
                if (pageMode == 0) {
                    setSubmitEnabled(true)
                }

                // A null activeAmount falls back to the decoded default, so the watcher still has
                // a value to parse.
                mActiveAmount = it.activeAmount ?: StringDecoder.decode("", "")
                binding.mTvMyPoint.text = it.totalAmount
                binding.mTvShowPointUse.text = it.activeAmount
                binding.mTvShowPointNon.text = it.frozenAmount
                binding.mTvYestodayEarn.text = it.yesterdayIncome
                // The transfer entry shows only when transferable is exactly true; false or null
                // hides it.
                binding.flPointsTransfer.visibility =
                    if (it.transferable == true) View.VISIBLE else View.GONE
                // Concatenating with a string turns the value into text, so a null would show as
                // "null". The week line below guards against null instead.
                binding.mTvTodayEarn.text = "" + it.todayIncome
                if (!it.weekIncome.isNullOrEmpty()) {
                    binding.tvThisWeeksEarnings.text = "" + it.weekIncome
                } else {
                    binding.tvThisWeeksEarnings.text = StringDecoder.decode("", "")
                }
                // The stored country list is replaced by the response's list, and lastCountry, a
                // code, is shown as its matching name.
                countryList = it.country as ArrayList<CountryBean>?
                binding.mTvCountry.text = findCountryName(countryList, it.lastCountry)

                // An unparseable activeAmount is printed and the fragment receives 0.0; for
                // example, "12.5" gives 12.5f.
                var active = 0.0f
                try {
                    if (it.activeAmount != null) {
                        active = it.activeAmount!!.toFloat()
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
                mPointsFagment.setActiveAmount(active)
            }
        }
    }


    /**
     * Linear search by display name that returns the first match's country code. A null list,
     * empty name, no match or null code all return the same fallback.
     */
    fun findCountryCode(metaBeans: List<CountryBean>?, data: String?): String {
        metaBeans?.let {
            if (!TextUtils.isEmpty(data)) {
                for (bean in it) {
                    if (TextUtils.equals(bean.name, data)) {
                        return bean.country ?: ""
                    }
                }
            }
        }

        return ""
    }

    /**
     * Reverse of findCountryCode: looks up the first entry whose code equals data and returns its
     * name, with the same fallbacks.
     */
    fun findCountryName(metaBeans: List<CountryBean>?, data: String?): String {
        metaBeans?.let {
            if (!TextUtils.isEmpty(data)) {
                for (bean in it) {
                    if (TextUtils.equals(bean.country, data)) {
                        return bean.name ?: ""
                    }
                }
            }

        }

        return ""
    }

    /**
     * Keeps isSelected and isEnabled equal, so both states of the button always agree.
     */
    private fun setSubmitEnabled(isGo: Boolean) {
        binding.btnSubmit.isSelected = isGo
        binding.btnSubmit.isEnabled = isGo
    }

    /**
     * This activity is passed as the confirm listener, so a selection arrives in onConfirm. The
     * tag stored below lets onConfirm recognise this picker.
     */
    private fun showCountryPicker(beans: ArrayList<CountryBean>?, tag: String, selectStr: String) {

        val dividerDrawable = ContextCompat.getDrawable(AppContext.getContext(), R.drawable.item_picker_bg)
        val centerDecoration = DefaultCenterYODecoration(this)
        centerDecoration.setLineWidth(0).setDrawable(dividerDrawable)
        picker = WheelPicker.Builder(this, 1, this)
            .setLayoutListener { view, params ->
                view.setTextColor(
                    ContextCompat.getColor(AppContext.getContext(), R.color.color_070803),
                    ContextCompat.getColor(AppContext.getContext(), R.color.color_60_000000),
                )
                view.setCenterDecoration(centerDecoration)
                view.setTextSize(
                    15,
                    17
                )
            }
            .build()
        picker.tag = tag
        picker.setPickerData(beans)
        picker.setSelectedValues(selectStr)
        // 16 dp of horizontal padding, converted to pixels.
        picker.setPadding(
            DensityUtils.dpToPx(AppContext.getContext(), 16f), 0,
            DensityUtils.dpToPx(AppContext.getContext(), 16f), 0
        )
        picker.show()
    }


    fun goSubmit() {
        // Mode 1 sends the typed amount; on success, a non-empty URL is opened in a web page with
        // the native title bar, and on failure the server message is toasted.
        if (pageMode == 1) {
            if (TextUtils.isEmpty(binding.etPoint.text.toString())) return
            viewModel.checkCash(null, null, binding.etPoint.text.toString())
                .observe(this
                ) { data: HttpYOModel<CheckCashBean>? ->
                    if (ResponseValidator.isSuccess(data) && data?.data != null) {
                        // A successful response with an empty URL does nothing.
                        if (!TextUtils.isEmpty(
                                data.data!!.url
                            )
                        ) {
                            ARouterHolder.getInstance()
                                .build(StringDecoder.decode("", ""))
                                .withSerializable(
                                    StringDecoder.decode(
                                        "",
                                        ""
                                    ), YOWebKitParam(
                                        url = data.data?.url ?: "",
                                        isShowNativeTitleLayout = true
                                    )
                                )
                                .navigation()
                        }
                    } else {
                        ToastHelper.showDelayed(
                            data?.msg ?: ""
                        )
                    }
                }
        } else if (pageMode == 0) {
            // Mode 0 sends the chosen country's code instead of an amount. Any other mode makes no
            // request.
            if (TextUtils.isEmpty(binding.mTvCountry.text.toString())) return
            viewModel.checkCash(
                null,
                findCountryCode(countryList, binding.mTvCountry.text.toString()), null
            )
                .observe(this
                ) { data: HttpYOModel<CheckCashBean>? ->
                    if (ResponseValidator.isSuccess(data) && data?.data != null) {
                        if (!TextUtils.isEmpty(
                                data.data!!.url
                            )
                        ) {
                            ARouterHolder.getInstance()
                                .build(StringDecoder.decode("", ""))
                                .withSerializable(
                                    StringDecoder.decode(
                                        "",
                                        ""
                                    ), YOWebKitParam(
                                        url = data.data?.url ?: "",
                                        isShowNativeTitleLayout = true
                                    )
                                )
                                .navigation()
                        }
                    } else {
                        ToastHelper.showDelayed(
                            data?.msg ?: ""
                        )
                    }
                }
        }
    }

    /**
     * Shows the first selected option's name only for a picker whose tag matches. A failed cast or
     * an empty array throws, and the catch prints the error.
     */
    override fun onConfirm(
        picker: WheelPicker?,
        selectedPosition: IntArray?,
        selectedOptions: Array<PickerOption?>?
    ) {
        try {
            val tag = picker?.tag
            if (TextUtils.equals(tag.toString(),  StringDecoder.decode("", "")) && selectedOptions != null) {
                binding.mTvCountry.text = (selectedOptions[0] as CountryBean).name
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initFsView() {
        // Fills pageMode from the intent, which the mode branches below depend on.
        ARouterHolder.getInstance()
            .inject(this)
        // Registered here and unregistered in onDestroy, so both @Subscribe handlers receive
        // events only while the activity lives.
        EventBus.getDefault().register(this)
        isSingleTab = MessageSettings.getInstance().readReceiptEnabled

        mYOTitleLayout?.setLeftIcon(R.drawable.icon_comm_back_black)

        mYOTitleLayout?.setRightTextContent(getString(R.string.income_detail))


        //读取Boolean值
        val storedFlag = DataStoreUtils.readValue(StringDecoder.decode("", ""), true)!! as Boolean
        // Modes 2 and 1 both show the tabs and hide submit. Any other mode depends on
        // AppEnv.isLogEnabled: true shows the country row and submit, false shows the tabs.
        if (pageMode == 2) {
            binding.mViewAlipay.visibility = View.GONE
            binding.mViewWay.visibility = View.GONE
            binding.mViewTab.visibility = View.VISIBLE
            binding.btnSubmit.visibility = View.GONE
        } else if (pageMode == 1) {
            binding.mViewAlipay.visibility = View.GONE
            binding.mViewWay.visibility = View.GONE
            binding.btnSubmit.visibility = View.GONE
            binding.mViewTab.visibility = View.VISIBLE
        } else {
            if (AppEnv.isLogEnabled()) {
                binding.mViewAlipay.visibility = View.GONE
                binding.mViewTab.visibility = View.GONE
                binding.mViewWay.visibility = View.VISIBLE
                binding.btnSubmit.visibility = View.VISIBLE
            } else {
                binding.mViewAlipay.visibility = View.GONE
                binding.mViewTab.visibility = View.VISIBLE
                binding.mViewWay.visibility = View.GONE
                binding.btnSubmit.visibility = View.GONE
            }
        }

        // These two listeners keep the tab strip and the pager in step in both directions.
        binding.minePointsTl.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(
            binding.mineWihtdrawPointsViewpager
        ))
        binding.mineWihtdrawPointsViewpager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.minePointsTl
            )
        )
        val fragments: MutableList<Fragment> = ArrayList(if (isSingleTab) 1 else 2)
        mPointsFagment = MinePointsFragment()
        mPointsExchangeFagment = MinePointsExchangeFragment()

        if (isSingleTab) {
            // Single-tab mode hides the strip's first child and shrinks the strip to 10 px high.
            binding.minePointsTl.getChildAt(0).visibility = View.GONE
            val layoutParams = binding.minePointsTl.layoutParams
            layoutParams.height = 10
            binding.minePointsTl.layoutParams = layoutParams
        }
        // Only the exchange fragment is paged in single-tab mode, so the page count is 1 or 2.
        if (!isSingleTab) {
            fragments.add(mPointsFagment)
        }
        fragments.add(mPointsExchangeFagment)

        val mProductsPromotionAdapter = MinePointsFragmentAdapter(
            this.supportFragmentManager,
            fragments
        )
        binding.mineWihtdrawPointsViewpager.adapter = mProductsPromotionAdapter
        // Matches the page count, so every page stays loaded.
        binding.mineWihtdrawPointsViewpager.offscreenPageLimit = if (!isSingleTab) 2 else 1

        val layoutParams = binding.ivGoldCoin.layoutParams as ConstraintLayout.LayoutParams
        // A negative bottom margin of ydp_9 pulls ivGoldCoin down past its constraint.
        layoutParams.bottomMargin = -applicationContext.resources.getDimensionPixelSize(R.dimen.ydp_9)
    }

    override fun initFsLayout(): View? {
        binding = ActivityMineWalletBinding.inflate(layoutInflater)
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goRefreshInfo(jsNotifyAppEvent: JsNotifyAppEvent?) {
        getUserIntegral()
    }

    /** The exchange page tells of its exchange by this event: the points shown are asked again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPointsChanged(event: PointsChangedEvent?) {
        getUserIntegral()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register call in initFsView.
        EventBus.getDefault().unregister(this)
    }

}
