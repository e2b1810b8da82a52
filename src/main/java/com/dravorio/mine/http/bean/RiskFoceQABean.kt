/*
 * Holds a risk-control question payload: flags for forcing, interception and phone verification,
 * several prompt texts, a question list, an image reference, freeze and forced-read times, plus
 * three string constants produced by crypto.StringDecoder.a when the class initializes.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so a payload missing any field still
 * constructs.
 */
data class RiskFoceQABean(
        var giveUpTips: String? = null,
        var isForce: Boolean? = null,
        var isIntercept: Boolean? = null, // 是否风控拦截
        var isPhoneVerify: Boolean? = null, // 是否手机号验证
        var notPassTips: String? = null, // 文案
        var passTips: String? = null, // 文案
        var phoneVerifyTips: String? = null,
        var questions: MutableList<QuestionsItemBean>? = null,
        var title: String? = null, //  文案
        var triggerTips: String? = null,
        var tips: String? = null,
        var freezeTime: Long? = null,
        var triggerImage: String? = null,
        var forceReadTime : Int? =null,
) : Serializable, IYOKeep {
    companion object {
        @JvmField
        val COMMO: String = crypto.StringDecoder.a("", "")
        @JvmField
        val FORCE: String = crypto.StringDecoder.a("", "")
        @JvmField
        val REAL_NAME: String = crypto.StringDecoder.a("", "")
    }
}
