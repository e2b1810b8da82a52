/*
 * A Serializable bundle of settings for opening a web page: its address, title, share content, and
 * how the native title bar and status bar look. The defaults describe a normal page with
 * long-press enabled and the native title shown.
 */
package com.dravorio.yobasecomponet.webview

import java.io.Serializable

data class YOWebKitParam(
    val from: String = "",
    val url: String = "",
    val title: String = "",
    val type: Int = TYPE_NORMAL,
    val share_img: String = "",
    val share_title: String = "",
    val share_desc: String = "",
    val canLongClick: Boolean = true,
    val isTransTitleLayout: Boolean = false,         // 透明标题栏
    val isStatusBarDarkFont: Boolean = true,         // 状态栏是否黑色前景
    val isShowNativeTitleLayout: Boolean = true,     // 是否显示原生标题栏
    val isShowNativeTitleContent: Boolean = true,    // 是否显示原生标题内容
    var mForeReadUrl: Boolean = false,               // 强制重新加载URL
    var safeTipTime: Long = 6800,                    // 安全提醒时间
    var forceType: Int = 0,                         // 强制类型
) : Serializable {
    companion object {
        const val WEBKIT_PARAMS = "WEBKIT_PARAMS"

        // 网页支付结果事件
        const val ZL_ORDER_PAY_RESULT_EVENT = "ZL_ORDER_PAY_RESULT_EVENT"

        const val TYPE_NORMAL = 1

        /**
         * A type value alongside TYPE_NORMAL and FULL_WEBVIEW; these three are the only type
         * values defined here.
         */
        const val PROXY_WEBVIEW_TYPE=2
        // 全部使用原生 WebView
        const val FULL_WEBVIEW = 3
    }
}
