/*
 * Shows the chat settings screen for a one-to-one conversation with the user whose id arrives in
 * the launch intent. The screen loads that user's profile to fill avatar, name, alias, the pin
 * switch and the block switch. When the profile allows friend pricing, it also loads the price
 * option lists and this user's current prices. Pinning, blocking, deleting the contact and
 * changing prices each send a request and update the switches or rows from the result. Tapping a
 * price row first checks the signed-in user's verification state, which is refreshed on every
 * resume.
 */
package com.dravorio.message.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.message.bean.FriendPriceStatusBean
import com.dravorio.message.helper.MsgHelper
import com.dravorio.message.helper.NimMessageHelper
import com.dravorio.message.helper.StickTopSessionHelper
import com.dravorio.mine.JumpMine
import com.dravorio.mine.dialog.AuthTipDialog
import com.dravorio.mine.dialog.ChargeConfirmDialog
import com.dravorio.mine.dialog.ChargeSettingsDialog
import com.dravorio.mine.dialog.IndexCallback
import com.dravorio.mine.dialog.IndexedValueCallback
import com.dravorio.mine.http.bean.ChargeConfigBean
import com.dravorio.mine.http.bean.ChargeConfigListBean
import com.dravorio.mine.http.bean.ChargeUserInfoBean
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityChatSetBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.dravorio.youicomponet.dialog.common.FsCommonDialogFragment
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsutils.json.JsonUtils
import com.syrolio.user.dialog.ChatRemakeEditDialog
import com.syrolio.user.manager.UserProYOManager
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import crypto.StringDecoder
import app.data.IMMsgEventBean
import app.data.TextPair
import app.log.AppLog
import app.util.ResponseValidator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.AppContext
import app.network.RespResult
import router.ARouterHolder
import session.WebViewUiCallback
import app.ui.setSafeClickListener
import logging.LogUtil

@Route(path = "/yohome/user/chatSet")
class ChatSetActivity : BaseYoActivity() {
    /**
     * Bound in initFsLayout, so no view access may happen before that call.
     */
    lateinit var binding: ActivityChatSetBinding
    /**
     * Id of the other user, used for profile, block, price and pin requests, and as the account id
     * of the P2P pinned session.
     */
    private var sessionId: String?=null
    private var hideBlockRow = false
    /**
     * Profile of the other user; stays null until the profile request in initFsData answers.
     */
    private var userInfo: UserInfoYOModel?=null
    /**
     * Prices last bound from loadUserPrefData; showChargeSettings reads it to preselect the
     * current option.
     */
    private var chargeUserInfo: ChargeUserInfoBean? = null
    /**
     * Signed-in user, whose verification fields gate the price dialogs; filled in loadUserInfo on
     * each resume.
     */
    private var authUserInfo: UserInfoYOModel? = null
    /**
     * Option lists for the three price kinds, filled by loadChargeConfigs; showChargeSettings
     * tells them apart by reference, so they are cleared and refilled, never replaced.
     */
    private val textPriceList = ArrayList<ChargeConfigBean>()
    private val voicePriceList = ArrayList<ChargeConfigBean>()
    private val videoPriceList = ArrayList<ChargeConfigBean>()

    companion object {
        // Opens the screen; both extras are read back in initFsView.
        fun start(context: Context, sessionId: String, hideBlockRow: Boolean) {
            val intent = Intent(context, ChatSetActivity::class.java)
                .putExtra(StringDecoder.decode("", ""), sessionId)
                .putExtra(StringDecoder.decode("", ""), hideBlockRow)
            context.startActivity(intent)
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initFsLayout(): View {
        binding = ActivityChatSetBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Reads the launch extras; a missing flag counts as false, which keeps the block row visible.
     */
    override fun initFsView() {
        ARouterHolder.getInstance().inject(this)
        sessionId=intent?.getStringExtra(StringDecoder.decode("", ""))
        hideBlockRow = intent?.getBooleanExtra(StringDecoder.decode("", ""), false) == true
        binding.rlBlock.visibility = if (hideBlockRow) View.GONE else View.VISIBLE
        mYOTitleLayout?.setTitleTextContent(getString(R.string.chat_set))
        mYOTitleLayout?.setLeftIcon(R.mipmap.fs_black_back_icon)
        mYOTitleLayout?.setTitleTextColor(getColor(R.color.black))
    }

    /**
     * With no session id nothing loads and the screen keeps its empty layout. Price configs are
     * fetched only when the profile allows friend pricing.
     */
    override fun initFsData() {
        super.initFsData()
        if(!TextUtils.isEmpty(sessionId)){
            UserProYOManager.getOtherUserInfoDetail(sessionId!!).observe(this, Observer{
                it?.let {
                    userInfo = it
                    if(userInfo!!.canFriendPrice){
                        loadChargeConfigs()
                    }
                    bindUserInfo()
                }
            })
        }
    }

    /**
     * Runs on the main thread for any EventBus post of any type; only a TextPair is used, and its
     * second value becomes the shown and cached alias.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userAlias(stringStringTextPair: Any?) {
         stringStringTextPair ?: return
        if (stringStringTextPair is TextPair) {
            userInfo?.alias = stringStringTextPair.second
            binding.tvAlias.text = stringStringTextPair.second
        }
    }

    /**
     * The delete action posts IMMsgEventBean code 10 for this session and then closes both this
     * screen and the chat host screen.
     */
    override fun initFsEvent() {
        super.initFsEvent()
        binding.rlAlias.setSafeClickListener {
            ChatRemakeEditDialog(this, this, sessionId ?: "", userInfo?.alias, userInfo?.nickname).showPopupWindow()
        }
        binding.rlReport.setSafeClickListener {
            if (TextUtils.isEmpty(sessionId)) return@setSafeClickListener
            LogUtil.bOther(0, sessionId ?: "")
        }
        binding.tvDeleteContact.setSafeClickListener {
            EventBus.getDefault().post(IMMsgEventBean(10, sessionId))
            AppStateYOComponent.finishActivitiesOfClass(ChatSetActivity::class.java)
            AppStateYOComponent.finishActivitiesOfClass(YOChatHostActivity::class.java)
        }
        // A selected block switch means the user is blocked, so unblocking runs at once, while
        // blocking first asks for confirmation.
        binding.rlBlock.setSafeClickListener {
            if (binding.mSwitchBlock.isSelected) {
                toggleBlock()
            } else {
                showBlockConfirmDialog()
            }
        }
        binding.rlStickyTop.setSafeClickListener {
            sessionId?.let { id ->
                val stickTop = !binding.mSwitchStickyTop.isSelected
                toggleStickyTop(stickTop, id, SessionTypeEnum.P2P)
            }
        }

        binding.rlTextPrice.setOnClickListener {
            checkAuthAndShowPrices(textPriceList)
        }
        binding.rlVoicePrice.setOnClickListener {
            checkAuthAndShowPrices(voicePriceList)
        }
        binding.rlVideoPrice.setOnClickListener {
            checkAuthAndShowPrices(videoPriceList)
        }
        // The status is 1 when the text price row is hidden and 0 when it is shown: visible gives
        // 1 xor 1 = 0, hidden gives 0 xor 1 = 1. The -1 fields go with the toggle, which carries
        // no chosen price.
        binding.rlChargeSet.setSafeClickListener {
            val bean = ChargeConfigBean().apply {
                type = -1
                coinValue = -1
                level = -1
            }
            updateChargeSubmit(bean, (if (binding.rlTextPrice.visibility == View.VISIBLE) 1 else 0) xor 1)
        }
    }

    /**
     * Whether to block is read from the switch before the request; the switch is flipped each time
     * the observer fires and the server message is toasted.
     */
    private fun toggleBlock() {
        if (!TextUtils.isEmpty(sessionId)) {
            val addBlock = !binding.mSwitchBlock.isSelected
            MineViewModel.setPersonBlack(sessionId!!, if (addBlock) 1 else 0).observe(this, Observer {
                it as HttpYOModel<Any>?
                ToastHelper.showDelayed(it?.msg?:"")
                binding.mSwitchBlock.isSelected = !binding.mSwitchBlock.isSelected
            })
        }
    }

    /**
     * Blocking runs only from the sure button, and the dialog closes after the request starts.
     */
    private fun showBlockConfirmDialog() {
        val dialog = FsCommonDialogFragment.newInstance(
            getString(R.string.user_block_title),
            getString(R.string.user_block_tip),
            getString(R.string.confirm)
        )
        dialog.setOnSureClick {
            toggleBlock()
            dialog.dismiss()
        }
        dialog.show(supportFragmentManager, FsCommonDialogFragment::class.java.simpleName)
    }

    /**
     * Only a non-null success updates the pinned-session cache, posts code 4 with 1 or 0 to
     * sessionLiveData and sets the switch; on failure the switch is left as it was, and error 419
     * shows the pin-limit tip.
     */
    private fun toggleStickyTop(addStickTop: Boolean, accountId: String, sessionType: SessionTypeEnum) {
        NimMessageHelper.setStickTopSession(addStickTop, accountId, sessionType)
            .observe(this, Observer<RespResult?> {
                if (it != null) {
                    if (it.isSuccess) {
                        // 刷新置顶会话列表数据
                        StickTopSessionHelper.updateStickTop(accountId, sessionType, addStickTop)
                        MsgHelper.sessionLiveData.postValue(
                            WebViewUiCallback<Any>(4, if (addStickTop) 1 else 0, sessionId = accountId)
                        )
                        binding.mSwitchStickyTop.setSelected(addStickTop)
                        val tip = AppContext.getString(if (addStickTop) R.string.chat_top_session_tip else R.string.chat_cancel_top_session_tip)
                        ToastHelper.showDelayed(tip)
                        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                    } else {
                        AppLog.logVerboseNoTag("$it")
                        if (it.errorCode == 419) {
                            val tip = AppContext.getString(R.string.msg_top_max)
                            ToastHelper.showDelayed(tip)
                        }
                    }
                }
            })
    }

    /**
     * Reloads the signed-in user on every resume so verification done elsewhere is seen when the
     * user returns.
     */
    override fun onResume() {
        super.onResume()
        loadUserInfo()
    }

    /**
     * Each list is replaced only when the server sends a non-empty one, so an empty or missing
     * list keeps the earlier entries. After a successful response the user's current prices are
     * loaded.
     */
    private fun loadChargeConfigs() {
        sessionId?.let {
            MineViewModel.getChargeConfig(it).observe(this) {
                it as HttpYOModel<ChargeConfigListBean>?
                if (ResponseValidator.isSuccess(it)) {
                    it?.data?.let {
                        it.text?.let {
                            if (!it.isNullOrEmpty()) {
                                textPriceList.clear()
                                textPriceList.addAll(it)
                            }
                        }
                        it.voice?.let {
                            if (!it.isNullOrEmpty()) {
                                voicePriceList.clear()
                                voicePriceList.addAll(it)
                            }
                        }
                        it.video?.let {
                            if (!it.isNullOrEmpty()) {
                                videoPriceList.clear()
                                videoPriceList.addAll(it)
                            }
                        }
                    }
                    loadUserPrefData()
                }
            }
        }
    }

    /**
     * Safe to call with a null profile: text fields go empty, the block switch goes off and the
     * price section is hidden.
     */
    private fun bindUserInfo(){
        FrescoImageHelper.showNetworkImage(binding.ivAvatar, userInfo?.avatar)
        binding.tvName.text = userInfo?.nickname
        binding.tvId.text = userInfo?.uId
        binding.tvAlias.text = userInfo?.alias?:""
        binding.mSwitchStickyTop.isSelected = StickTopSessionHelper.isStickTopSession(sessionId, SessionTypeEnum.P2P)
        binding.mSwitchBlock.isSelected = userInfo != null && userInfo!!.isBlock
        binding.sllChargeSet.visibility = if (userInfo == null || !userInfo!!.canFriendPrice) View.GONE else View.VISIBLE
    }

    /**
     * Nothing happens until authUserInfo is set. Missing real-person or real-name checks, or a
     * video or rules check that is possible but not passed, shows the auth tip instead of prices.
     * An empty list only starts a reload, and a later tap opens the dialog.
     */
    private fun checkAuthAndShowPrices(priceList: ArrayList<ChargeConfigBean>) {
        val userInfo = authUserInfo?:return
        if (userInfo.realPeople == 0 || !userInfo.realNamed ||
            (userInfo.videoAuth != 1 && userInfo.canVideoAuth) ||
            (userInfo.platformRulesAuth != 1 && userInfo.canPlatformRulesAuth)) {
            val tipDialog = AuthTipDialog()
            tipDialog.setAuthState(userInfo.realPeople == 1, userInfo.realNamed, userInfo.videoAuth == 1,
                userInfo.platformRulesAuth == 1, userInfo.canPlatformRulesAuth)
            tipDialog.setOnBtnClickListener(object : AuthTipDialog.ButtonClickListener {
                override fun onClick() {
                    tipDialog.dismiss()
                    JumpMine.jumpToAuth()
                }
            })
            tipDialog.show(supportFragmentManager, AuthTipDialog::class.java.simpleName)
        } else {
            if (priceList.isEmpty()) {
                loadChargeConfigs()
            } else {
                showChargeSettings(priceList)
            }
        }
    }

    /**
     * The cached current user is used at once and replaced when the refresh returns a non-null
     * user.
     */
    private fun loadUserInfo() {
        val manager = UserProYOManager
        authUserInfo = manager.getCurrentUser()
        manager.refreshLoginUserInfo(true) { userInfoYOModel ->
            if (userInfoYOModel != null) {
                authUserInfo = userInfoYOModel
            }
        }
    }

    /**
     * The extra payload is turned into FriendPriceStatusBean by a JSON round trip; status 1 shows
     * the three price rows and turns the switch on, any other value or a null result hides them. A
     * parse failure is swallowed and the rows stay as they were.
     */
    private fun loadUserPrefData() {
        MineViewModel.getChargeUserConfig(sessionId).observe(this) {
            it as HttpYOModel<ChargeUserInfoBean>?
            if (ResponseValidator.isSuccess(it)) {
                it?.data?.let {
                    bindChargePrices(it)
                }
                it?.extra?.let {
                    try {
                        val statusModel = JsonUtils.fromJson(
                            JsonUtils.toJson(it),
                            FriendPriceStatusBean::class.java
                        ) as FriendPriceStatusBean?
                        val open = statusModel != null && statusModel.status == 1
                        binding.rlTextPrice.visibility = if (open) View.VISIBLE else View.GONE
                        binding.rlVoicePrice.visibility = if (open) View.VISIBLE else View.GONE
                        binding.rlVideoPrice.visibility = if (open) View.VISIBLE else View.GONE
                        binding.mSwitchChargeSet.isSelected = open
                        AppLog.logDebugNoTag("" + statusModel?.status)
                    } catch (ignored : Exception) {

                    }
                }
            }
        }
    }

    /**
     * Kind codes 1, 2 and 3 pick the text, voice and video wording in formatPriceText.
     */
    private fun bindChargePrices(bean: ChargeUserInfoBean) {
        chargeUserInfo = bean
        binding.textMsgPriceTv.text = formatPriceText(bean.msgPrice, 1)
        binding.voiceMsgPriceTv.text = formatPriceText(bean.audioPrice, 2)
        binding.videoMsgPriceTv.text = formatPriceText(bean.videoPrice, 3)
    }

    /**
     * The current price comes from the field that matches the list passed in, found by reference.
     * Every entry is unselected, then the last entry in list order with coin equal to that price
     * and no charm, or with coinValue 0, becomes selected. Example: current price 20 and entries
     * coin 10, coin 20 with no charm, coin 30 gives the middle one.
     */
    private fun showChargeSettings(textList: ArrayList<ChargeConfigBean>) {
        var selected : ChargeConfigBean? = null
        val price = when {
            textList === voicePriceList -> chargeUserInfo?.audioPrice
            textList === videoPriceList -> chargeUserInfo?.videoPrice
            else -> chargeUserInfo?.msgPrice
        }
        for (i in textList.indices) {
            textList[i].isSelected = false
            if (price != null && textList[i].coin == price && textList[i].charm == null) {
                selected = textList[i]
            } else if (textList[i].coinValue == 0) {
                selected = textList[i]
            }
        }
        if (selected != null) {
            selected.isSelected = true
        }
        showChargeSettingsDialog(textList, selected)
    }

    /**
     * mIndex is set to each entry's position before the dialog gets the list. Confirm opens the
     * second confirmation only when an entry is passed, and the dialog closes either way.
     */
    private fun showChargeSettingsDialog(list: ArrayList<ChargeConfigBean>, selected: ChargeConfigBean?) {
        val dialog = ChargeSettingsDialog()
        for (i in list.indices) {
            list[i].mIndex = i
        }
        dialog.mBeans = list
        dialog.mListener = object : IndexedValueCallback<ChargeConfigBean> {
            override fun onItemResult(id: Int, data: ChargeConfigBean?) {
                if (id == R.id.charge_settings_confirm_tv) {
                    if (data != null) {
                        showChargeConfirmDialog(data)
                    }
                    dialog.dismiss()
                }
            }
        }
        dialog.show(supportFragmentManager, ChargeSettingsDialog::class.java.simpleName)
    }

    /**
     * The success toast appears right after the request starts, before its result arrives.
     */
    private fun showChargeConfirmDialog(bean: ChargeConfigBean) {
        val dialog = ChargeConfirmDialog()
        dialog.setGenderChosen(true)
        dialog.mListener = object : IndexCallback {
            override fun onIndexSelected(id: Int) {
                if (id == R.id.fee_set_choose_yes_cb) {
                    updateChargeSubmit(bean)
                    ToastHelper.showDelayed(getString(R.string.mine_charge_confirm_commit_success))
                } else if (id == R.id.fee_set_choose_no_cb) {
                    ToastHelper.showDelayed(getString(R.string.mine_charge_confirm_cancel_success))
                }
            }
        }
        dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
    }

    /**
     * The default status -1 marks a price choice. Status 0 clears the three prices, turns the
     * switch off and hides the rows. Any other status reloads the user's prices so the rows show
     * the server's values.
     */
    private fun updateChargeSubmit(newData: ChargeConfigBean, status: Int = -1) {
        MineViewModel.setChargeUserConfig(newData.type, newData.coinValue, newData.level, sessionId, status).observe(this) {
            it as HttpYOModel<Any>?
            if (ResponseValidator.isSuccess(it)) {
                if (status != 0) {
                    loadUserPrefData()
                } else {
                    binding.textMsgPriceTv.text = ""
                    binding.voiceMsgPriceTv.text = ""
                    binding.videoMsgPriceTv.text = ""
                    binding.mSwitchChargeSet.isSelected = false
                    binding.rlTextPrice.visibility = View.GONE
                    binding.rlVoicePrice.visibility = View.GONE
                    binding.rlVideoPrice.visibility = View.GONE
                }
            }
        }
    }

    /**
     * -1 and 0 have fixed wordings for every kind. Otherwise kind 1 uses mine_gold_coin_msg and
     * kinds 2 and 3 use mine_gold_coin_min; for example, 30 with kind 1 fills "30" into the first
     * one. Other kinds give an empty string.
     */
    private fun formatPriceText(price: Int, type: Int): String {
        return when {
            price == -1 -> {
                getString(R.string.mine_msg_price_smart)
            }
            price == 0 -> {
                getString(R.string.mine_msg_price_free)
            }
            type == 1 -> {
                getString(R.string.mine_gold_coin_msg, price.toString())
            }
            type == 3 || type == 2 -> {
                getString(R.string.mine_gold_coin_min, price.toString())
            }
            else -> {
                ""
            }
        }
    }

}
