/*
 * Holds app feature switches, mostly nullable so an absent setting stays null, plus a helper that
 * reads an AI display status from a loosely typed extra object.
 */
package com.syrolio.home.http.bean

import com.callaro.fsutils.IYOKeep

import crypto.StringDecoder

class AppConfigBean : IYOKeep {
    val isCash_cn: Boolean? = null
    val isCash: Boolean? = null
    val isFb: Boolean? = null
    var isGame: Boolean = false
    var isHideLiveGame: Boolean = false//是否隐藏直播间里的游戏 false 不隐藏
    var isSearch: Boolean? = null
    var isSearch_cn: Boolean? = null
    val isIntegral: Boolean? = null
    val isIntegral_cn: Boolean? = null
    val isInvite_cn: Boolean? = null
    val isRechargeChatCard_cn: Boolean? = null
    val isMessageHidden_cn:Boolean ?=null
    var toolReport:Boolean? = null
    var myToolReport:Boolean? = null
    var isOpenAll:Boolean=true

    /**
     *  从 extra 中读取 AI 展示状态，取不到时返回空串
     * */
    fun getAiShowStatus(extra:Any):String{
        // Only a Map is read; any other type yields an empty string.
        if (extra is Map<*, *>) {
            try {
                if (extra.containsKey(StringDecoder.decode("","")))
                {
                    val status =extra[StringDecoder.decode("","")]
                    // A null value or a non-String value throws here, and the catch turns it into
                    // an empty string.
                    return status!! as String
                }

            }catch (e:Exception){

            }
        }
        return ""
    }
}
