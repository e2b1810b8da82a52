/*
 * Carries content check settings. The risk type strings name what the image, text and audio checks
 * cover. The on/off fields arrive as strings, and the enabled methods turn them into booleans.
 */
package com.dravorio.yologinbase.bean

import android.text.TextUtils
import com.callaro.fsutils.IYOKeep

data class MessageDetectionState(
    //图片类型检测
    var imgRiskType: String? = "POLITY_EROTIC_VIOLENT_ADVERT_QRCODE_IMGTEXTRISK",
    //文本检测类型
    var textRiskType: String? = "ALL",
    //音频类型检测
    var audioRiskType: String? = "POLITICS_PORN_AD",

    //文本检测开启
    var text: String? = null,
    //图片检测开启
    var image: String? = null,
    //音频检测开启
    var audio: String? = null,
    //头像检测开启
    var avatar: String? = null,
    //中台服务检测
    var middleground: String? = null

) : IYOKeep {

    /**
     * Uses a null-safe exact match, so only the string "true" turns a check on; null, "TRUE" or
     * "1" all read as off.
     */
    fun textEnabled(): Boolean {
        return TextUtils.equals("true", text)
    }

    fun imgEnabled(): Boolean {
        return TextUtils.equals("true", image)
    }

    fun audioEnabled(): Boolean {
        return TextUtils.equals("true", audio)
    }

    fun avatarEnabled(): Boolean {
        return TextUtils.equals("true", avatar)
    }

    fun textServiceEnabled(): Boolean {
        return TextUtils.equals("true", middleground)
    }
}
