/*
 * Lets the user view and change the prices of text, voice and video messages. initFsData requests
 * the price option lists, which fill textList, voiceList and videoList, and then requests the
 * user's current prices. Those prices fill the three labels, are cached in chargeUserInfo, and
 * update authStatus from the response's extra data. Tapping a price row goes through
 * onPriceClicked, which shows an auth tip, reloads the options, or marks the current option and
 * opens the settings dialog. A chosen option may pass a confirm dialog; submitChargeSetting then
 * posts it and reloads the user's prices.
 */
package com.dravorio.mine.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.message.manager.MessageSettings
import com.dravorio.mine.JumpMine
import com.dravorio.mine.dialog.AuthTipDialog
import com.dravorio.mine.dialog.ChargeConfirmDialog
import com.dravorio.mine.dialog.ChargeSettingsDialog
import com.dravorio.mine.dialog.IndexCallback
import com.dravorio.mine.dialog.IndexedValueCallback
import com.dravorio.mine.http.bean.AuthStatusBean
import com.dravorio.mine.http.bean.ChargeConfigBean
import com.dravorio.mine.http.bean.ChargeUserInfoBean
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityChargeSetupBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.callaro.fsutils.json.JsonUtils
import com.callaro.fsutils.util.SafeJson
import com.dravorio.yopickerview.picker.WheelPicker
import com.syrolio.discover.RouteNavigation
import picker.PickerOption
import crypto.StringDecoder
import resource.AppContext
import router.ARouterHolder
import app.ui.setSafeClickListener
import app.util.ResponseValidator

/**
 * 收费设置页面
 */
@Route(path = "/yohome/main/mineChargeSetting")
class ChargeSetupActivity : BaseYoActivity(), WheelPicker.OnConfirmListener {
    /**
     * Re-exports the codes and label formatting of ChargeConfigBean so that callers can reach them
     * through this activity.
     */
    companion object {
        const val SMART_CODE = ChargeConfigBean.SMART_CODE
        const val FREE_CODE = ChargeConfigBean.FREE_CODE
        fun getFreeCode() = FREE_CODE

        fun getSmartCode() = SMART_CODE

        fun formatChargeLabel(chargeBean: ChargeConfigBean): String = ChargeConfigBean.formatChargeLabel(chargeBean)
    }

    private lateinit var binding: ActivityChargeSetupBinding
    /**
     * Profile loaded by loadUserInfo. While it is null, tapping a price row only starts loading
     * it, and the user must tap again.
     */
    private var userInfo: UserInfoYOModel? = null
    /**
     * This class never reassigns it, so it stays 0. selectDefaultPrice uses it as a fallback match
     * against each option's coinValue.
     */
    private var selectedCoinValue: Int = 0
    /**
     * Set by showPriceTexts. It supplies the current prices that selectDefaultPrice looks up.
     */
    private var chargeUserInfo: ChargeUserInfoBean? = null

    private val viewModel: MineViewModel by viewModels()
    private val defaultType = 1 //默认1
    /**
     * An empty list means the options have not loaded yet, and onPriceClicked reacts by calling
     * loadChargeConfig. The lists are shared with the dialogs, so per-item flags written on them
     * persist.
     */
    private val textList = ArrayList<ChargeConfigBean>()
    private val voiceList = ArrayList<ChargeConfigBean>()
    private val videoList = ArrayList<ChargeConfigBean>()

    /**
     * 请求收费数据
     */
    private fun loadChargeConfig() {
        MineViewModel.getChargeConfig("").observe(this) {
            // A section is replaced only when the server returns a non-empty list for it, so an
            // empty section keeps its earlier entries. loadUserPref runs on every success, even
            // when data is null.
            if (ResponseValidator.isSuccess(it)) {
                val data = it?.data
                if (data != null) {
                    val list = data.text
                    if (!list.isNullOrEmpty()) {
                        textList.clear()
                        textList.addAll(list)
                    }
                    val list2 = data.voice
                    if (!list2.isNullOrEmpty()) {
                        voiceList.clear()
                        voiceList.addAll(list2)
                    }
                    val list3 = data.video
                    if (!list3.isNullOrEmpty()) {
                        videoList.clear()
                        videoList.addAll(list3)
                    }
                }
                //取得默认值后，再请求用户的收费信息
                loadUserPref()
            }
        }
    }

    /**
     * 请求用户资料
     */
    private fun loadUserInfo() {
        //用户信息
        viewModel.getUserProInfo().observe(this) {
            // A null result is ignored, so the previous profile stays in place.
            if (it != null) {
                userInfo = it
            }
        }
    }

    /**
     * 请求当前用户的收费信息
     */
    private fun loadUserPref() {
        //用户信息
        MineViewModel.getChargeUserConfig("").observe(this) {
            if (ResponseValidator.isSuccess(it)) {
                // This local shadows the userInfo field. It holds the charge prices, not the
                // profile.
                val userInfo = it?.data
                if (userInfo != null) {
                    showPriceTexts(userInfo)
                }
                //扩展字段请求实名认证状态
                val extraData = it?.extra
                try {
                    if (extraData != null) {
                        // The extra object is serialized back to JSON and parsed as
                        // AuthStatusBean. If that parse yields no status, 1 is used, which
                        // onPriceClicked treats as blocking. A thrown exception leaves authStatus
                        // unchanged.
                        val content = JsonUtils.toJson(extraData)
                        if (!content.isNullOrEmpty()) {
                            val data1 = SafeJson.fromJsonClass(content, AuthStatusBean::class.java) as? AuthStatusBean
                            val status = data1?.authStatus ?: 1
                            authStatus = status
                        }
                    }
                } catch (ex: Exception) {
                    //解析失败时保持原状态
                }
            }
        }
    }

    /**
     * 显示收费设置弹窗
     */
    private fun showSettingsDialog(
        arrayList: ArrayList<ChargeConfigBean>,
        defChargeBean: ChargeConfigBean?
    ) {
        val chargeSettingsDialog = ChargeSettingsDialog()
        // Each bean records its position in its list, and the write persists because the lists are
        // shared fields.
        for (index in arrayList.indices) {
            arrayList[index].mIndex = index
        }
        chargeSettingsDialog.mBeans = arrayList
        // Gender 1 counts as male. The check uses the loaded profile when present, otherwise the
        // gender cached by YOUserManager.
        var isMan = false
        if (userInfo != null) {
            isMan = userInfo!!.gender == 1
        } else {
            if (YOUserManager.getGender() == 1) {
                isMan = true
            }
        }
        chargeSettingsDialog.mListener = object : IndexedValueCallback<ChargeConfigBean> {
            override fun onItemResult(resourId: Int, dataItem: ChargeConfigBean?) {
                if (resourId == R.id.charge_settings_confirm_tv) {
                    if (dataItem != null) {
                        val coinValue = dataItem.coinValue
                        // For a non-male user, a 0 coinValue is submitted directly with no
                        // confirmation. Every other case goes through showConfirmDialog. The
                        // success toast is shown right after the request is sent, before its
                        // result arrives.
                        if (coinValue == 0) {//智能，免费
                            if (isMan) {//是男
                                showConfirmDialog(dataItem)
                            } else {//不是男
                                submitChargeSetting(dataItem)
                                //吐司 改价成功
                                ToastHelper.showDelayed(
                                    getString(R.string.mine_charge_confirm_commit_success)
                                )
                            }
                        } else {//正常的需要选择yes,no 再来一次
                            showConfirmDialog(dataItem)
                        }
                    }
                    // Any tap on the confirm id dismisses the dialog, even when no item was
                    // chosen.
                    chargeSettingsDialog.dismiss()
                }
            }
        }
        chargeSettingsDialog.show(
            supportFragmentManager,
            ChargeSettingsDialog::class.java.simpleName
        )
    }

    private fun showConfirmDialog(dataItem: ChargeConfigBean) {
        val dialog = ChargeConfirmDialog()
        dialog.mListener = object : IndexCallback {
            override fun onIndexSelected(resourId: Int) {
                // Only the yes id submits the price; the no id just shows a toast, and any other
                // id is ignored.
                if (resourId == R.id.fee_set_choose_yes_cb) {
                    submitChargeSetting(dataItem)
                    //吐司 改价成功
                    ToastHelper.showDelayed(getString(R.string.mine_charge_confirm_commit_success))
                } else if (resourId == R.id.fee_set_choose_no_cb) {
                    //吐司 取消改价成功
                    ToastHelper.showDelayed(getString(R.string.mine_charge_confirm_cancel_success))
                }
            }
        }
        dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
    }

    /**
     * 根据当前收费选中默认项
     */
    private fun selectDefaultPrice(chargeList: ArrayList<ChargeConfigBean>) {
        // 选中的收费
        var selectedChargeBean: ChargeConfigBean? = null
        // The list is matched by identity (===). Only voiceList and videoList map to the audio and
        // video prices; textList and any other list use msgPrice.
        val userPrice = when {
            chargeList === voiceList -> chargeUserInfo?.audioPrice
            chargeList === videoList -> chargeUserInfo?.videoPrice
            else -> chargeUserInfo?.msgPrice
        }
        for (index in chargeList.indices) {
            val itemCharge = chargeList[index]
            // Every item is cleared first, so a stale selection from an earlier dialog does not
            // survive.
            itemCharge.isSelected = false
            // The loop never breaks, so the last match wins. For example, if items 1 and 3 both
            // match, item 3 ends up selected. An item matches when its coin equals the user's
            // price and charm is null, or otherwise when its coinValue equals selectedCoinValue.
            if (userPrice != null && (chargeList[index].coin == userPrice && chargeList[index].charm == null)) {
                selectedChargeBean = itemCharge
            } else if (chargeList[index].coinValue == selectedCoinValue) {
                selectedChargeBean = itemCharge
            }
        }
        if (selectedChargeBean != null) {
            selectedChargeBean.isSelected = true
        }
        showSettingsDialog(chargeList, selectedChargeBean)
    }

    /**
     * 填充当前用户的收费信息设置
     */
    private fun showPriceTexts(userInfo: ChargeUserInfoBean) {
        this.chargeUserInfo = userInfo
        // Types 1, 2 and 3 (text, voice, video) choose the format string used in formatPrice.
        binding.textMsgPriceTv.text = formatPrice(userInfo.msgPrice, 1)
        binding.voiceMsgPriceTv.text = formatPrice(userInfo.audioPrice, 2)
        binding.videoMsgPriceTv.text = formatPrice(userInfo.videoPrice, 3)
    }

    /**
     * Only the value 1 blocks price changes; any other value lets the user open the settings.
     */
    private var authStatus = 1 //实名认证状态，默认可以实名认证
    /**
     * Checks run in this order: profile loaded, then auth status, then options loaded. Only when
     * all three pass is the settings dialog opened.
     */
    private fun onPriceClicked(chargeList: ArrayList<ChargeConfigBean>) {
        if (userInfo != null) {
            if (authStatus == 1) {//没有实名认证
                //弹窗
                val dialog = AuthTipDialog()
                val user = userInfo!!

                // These flags only drive what AuthTipDialog shows; the decision to show the dialog
                // rests on authStatus alone.
                val isCertHuman = user.realPeople == 1 //真人认证
                val isRealUser = user.realNamed //实名认证
                val isVideoAuth = user.videoAuth == 1 //视频认证
                val rulesAuth = user.platformRulesAuth == 1 //遵守平台规则
                val canRulesAuth = user.canPlatformRulesAuth //是否能遵守规则认证
                dialog.setAuthState(isCertHuman, isRealUser, isVideoAuth, rulesAuth, canRulesAuth)
                dialog.setOnBtnClickListener(object : AuthTipDialog.ButtonClickListener {
                    override fun onClick() {
                        dialog.dismiss()
                        //前往实名认证
                        JumpMine.openRealNameAuth()
                    }
                })
                dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
            } else {//允许收费设置
                if (chargeList.isEmpty()) {
                    // Loading the options does not open the dialog, so a second tap is needed once
                    // the lists have been filled.
                    loadChargeConfig()
                } else {
                    selectDefaultPrice(chargeList)
                }
            }
        } else {
            loadUserInfo()
        }
    }

    /**
     * -1 and 0 map to the smart and free strings for any type. Other values use mine_gold_coin_msg
     * for type 1 and mine_gold_coin_min for types 2 and 3, and any other type gives "". For
     * example, formatPrice(5, 2) yields mine_gold_coin_min formatted with "5".
     */
    fun formatPrice(price: Int, type: Int): String {
        val settingPriceStr: String = when {
            price == -1 -> {
                getString(R.string.mine_msg_price_smart)
            }

            price == 0 -> {
                getString(R.string.mine_msg_price_free)
            }

            type == 1 -> getString(
                R.string.mine_gold_coin_msg,
                price.toString()
            )

            type == 2 || type == 3 -> getString(R.string.mine_gold_coin_min, price.toString()
            )

            else -> ""
        }

        return settingPriceStr
    }

    override fun onConfirm(
        picker: WheelPicker?,
        selectedPosition: IntArray?,
        selectedOptions: Array<PickerOption>?
    ) {
        //取第一个选中项
        val option = selectedOptions?.get(0)
        // Only the first selected option is used. It is cast to ChargeConfigBean before it goes to
        // the confirm dialog.
        showConfirmDialog(option as ChargeConfigBean)
    }

    //请求今日奖励
    fun loadTodayReward() {
        val liveData = MineViewModel.getTodayReward()
        liveData.observe(this) {
            // The label is set only when the response succeeds and carries data; otherwise the old
            // text stays.
            if (ResponseValidator.isSuccess(it)) {
                if (it != null) {
                    val todayRewardInfo = it.data
                    if (todayRewardInfo != null) {
                        binding.fsTvTodayAchievement.text = todayRewardInfo.rewardNum.toString()
                    }
                }
            }
        }
    }

    override fun initFsData() {
        super.initFsData()
        //请求收费设置接口
        loadChargeConfig()
    }

    override fun initFsEvent() {
        super.initFsEvent()
        binding.fsClIntegralNext.setSafeClickListener {
            //跳转积分页面
            RouteNavigation.openWebUrl(YOGlobalHttpConfig.getActiveTasksUrl())
        }
        binding.fsSllChargeNext.setSafeClickListener {
            // If the profile has not loaded yet, the user cached by YOUserManager decides the
            // route. Gender 1 opens the record list, and anything else opens the next charge page.
            var user = userInfo
            if (user == null) {
                user = YOUserManager.getUserInfo()
            }
            if (user?.gender == 1) {
                JumpMine.openRecordList()
            } else {
                JumpMine.openChargeNextPage()
            }
        }

        // Each row passes its own shared list, and that list's identity later decides which
        // current price selectDefaultPrice uses.
        binding.rlTextPrice.setOnClickListener {
            //点击监听
            onTextPriceClick(it)
        }
        binding.rlVoicePrice.setOnClickListener {
            //点击监听
            onVoicePriceClick(it)
        }
        binding.rlVideoPrice.setOnClickListener {
            //点击监听
            onVideoPriceClick(it)
        }
        binding.ivFsChargeTip.setOnClickListener {
            onTipClick(it)
        }
    }

    private fun onVideoPriceClick(it: View) {
        onPriceClicked(videoList)
    }

    private fun onVoicePriceClick(it: View) {
        onPriceClicked(voiceList)
    }

    private fun onTextPriceClick(it: View) {
        onPriceClicked(textList)
    }

    private fun onTipClick(it: View) {
        //打开说明页面
        SmartConfirmActivity.SmartConfirmLauncher(
            this,
            YOGlobalHttpConfig.getChargeRulesUrl()
        ).launch()
    }

    override fun initFsLayout(): View {
        binding = ActivityChargeSetupBinding.inflate(layoutInflater)
        //返回视图
        return binding.root
    }

    override fun initFsView() {
        //注入依赖
        ARouterHolder.getInstance().inject(this)
        this.getMYOTitleLayout()?.setTitleTextContent(getString(R.string.mine_chargeset_title))
        this.getMYOTitleLayout()?.setLeftIcon(R.mipmap.fs_black_back_icon)
        this.getMYOTitleLayout()?.setTitleTextColor(getColor(R.color.black))

        //展示tv控件
        binding.tvAiTitle.visibility = if (YOGlobalHttpConfig.isDebugMode()) View.VISIBLE
        else View.GONE

        //AI 设置区域
        binding.llAi.visibility = if (YOGlobalHttpConfig.isDebugMode()) View.VISIBLE
        else View.GONE

        //积分入口
        binding.fsSclIntegral.visibility =
            if (!MessageSettings.getInstance().linkPreviewEnabled) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        // The profile and reward count reload each time the page returns to the foreground.
        // authStatus is not refreshed here; it changes only when loadUserPref runs.
        loadUserInfo()
        loadTodayReward()
    }

    /**
     * 提交收费设置
     */
    fun submitChargeSetting(newData: ChargeConfigBean) {
        // The option's type, coinValue and level are sent with the fixed values "" and -1. On
        // success the user's prices are reloaded so the labels show the new value; on failure
        // nothing is reloaded.
        MineViewModel.setChargeUserConfig(
            newData.type,
            newData.coinValue,
            newData.level,
            "",
            -1
        ).observe(this) {
            if (ResponseValidator.isSuccess(it)) {
                //请求用户的收费信息
                loadUserPref()
            }
        }
    }
}
