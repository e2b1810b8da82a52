/*
 * Carries a session's type, account, image URL, name, text and a content bean as one serializable
 * object.
 */
package com.dravorio.call.bean

import com.dravorio.message.bean.CallBackContactYOContentBean
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import java.io.Serializable

class MsgForeYOBean : Serializable {
    /**
     * sessionType is the only nullable field; the strings default to empty and needAnim to true.
     */
    var sessionType: SessionTypeEnum? = null
    var account = ""
    var imgUrl = ""
    var name = ""
    var content = ""
    var needAnim = true
    var contentBean: CallBackContactYOContentBean = CallBackContactYOContentBean()
}
