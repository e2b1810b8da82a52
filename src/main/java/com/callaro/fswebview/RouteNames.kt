/*
 * Holds fixed route name strings in a companion object and exposes each one through a getter. The
 * backing vars are private to the companion and nothing here reassigns them, so every getter
 * always returns the literal it was declared with.
 */
package com.callaro.fswebview

/**
 * Abstract and with no members of its own, so it is never instantiated; all access goes through
 * the companion.
 */
abstract class RouteNames {

    companion object {
        /**
         * 头像认证
         */
        private var avatarAuthPage = "avatarAuth"

        /**
         * 完善资料
         */
        private var completeMaterialPage = "completeMaterial"
        /**
         * 发布动态
         */
        private var releaseMomentsPage = "releaseMoments"
        /**
         * 私信聊天界面
         */
        private var privateMessageChatPage = "privateMessageChat"
        /**
         * 发起打招呼
         */
        private var initiateSayHiPage = "initiateSayHi"
        /**
         * 我的收益页
         */
        private var myProfitPage = "MyProfit"
        /**
         * 充值会员
         */
        private var rechargePage = "recharge"
        /**
         * 绑定手机
         */
        private var bindPhonePage = "bindPhone"
        /**
         * 充值记录
         */
        private var rechargeRecordFormPage = "rechargeRecordForm"
        /**
         * 更新充值
         */
        private var refreshRechargePage = "refresh_recharge"
        /**
         * 相册
         */
        private var appAlbumPage = "appAlbum"

        /**
         * 集市
         */
        private var appMarketPage = "appMarket"
        /**
         * 充值金币
         */
        private var rechargeGoldPage = "recharge_gold"
        /**
         * 金币充值记录页面
         */
        private var rechargeRecordFormGoldPage = "rechargeRecordForm_gold"
        /**
         * 提问联系客服
         */
        private var rechargeQuestContactCustomerPage = "recharge_quest_contact_customer"
        /**
         * 联系客服
         */
        private var contactCustomerPage = "contact_customer"
        /**
         * 用户详情(其他人资料)
         */
        private var userDetailPage = "user_detail"
        /**
         * 消息列表
         */
        private var homeChatListPage = "home_chat_list"
        /**
         * 首页
         */
        private var appHomePage = "appHome"
        /**
         * ZL 支付订单页
         */
        private var zlPayOrderPage = "ZL_PAY_ORDER_PAGE"

        /**
         * 用户聊天界面
         */
        private var toUserChatPage = "toUserChat"
        /**
         * 完整充值页
         */
        private var rechargeFullPage = "recharge_full"

        /**
         * 红包雨
         */
        private var redPacketRainPage = "redPacketRain"


        /**
         * Any code that compares strings with these values needs an exact, case-sensitive match,
         * so spelling and case must stay exactly as they are. The styles are mixed: MyProfit
         * starts with a capital, recharge_gold uses underscores and ZL_PAY_ORDER_PAGE is all
         * uppercase.
         */
        fun getAvatarAuthPage(): String = avatarAuthPage
        fun getCompleteMaterialPage(): String = completeMaterialPage
        fun getReleaseMomentsPage(): String = releaseMomentsPage
        fun getPrivateMessageChatPage(): String = privateMessageChatPage
        fun getInitiateSayHiPage(): String = initiateSayHiPage
        fun getMyProfitPage(): String = myProfitPage
        fun getRechargePage(): String = rechargePage
        fun getBindPhonePage(): String = bindPhonePage
        fun getRechargeRecordFormPage(): String = rechargeRecordFormPage
        /**
         * Returns refresh_recharge, which is a value distinct from recharge; code that compares
         * against one does not match the other.
         */
        fun getRefreshRechargePage(): String = refreshRechargePage
        fun getAppMarketPage(): String = appMarketPage
        fun getRechargeGoldPage(): String = rechargeGoldPage
        /**
         * Pairs with getRechargeRecordFormPage; the two values differ only by the _gold suffix.
         */
        fun getRechargeRecordFormGoldPage(): String =rechargeRecordFormGoldPage
        fun getRechargeQuestContactCustomerPage(): String = rechargeQuestContactCustomerPage
        fun getContactCustomerPage(): String = contactCustomerPage
        fun getUserDetailPage(): String = userDetailPage
        fun getHomeChatListPage(): String = homeChatListPage
        fun getAppHomePage(): String = appHomePage
        /**
         * Returns the only all-uppercase value in the set, ZL_PAY_ORDER_PAGE.
         */
        fun getZlPayOrderPage(): String = zlPayOrderPage
        fun getToUserChatPage(): String = toUserChatPage
        fun getRechargeFullPage(): String = rechargeFullPage
        fun getRedPacketRainPage(): String = redPacketRainPage
    }


}
