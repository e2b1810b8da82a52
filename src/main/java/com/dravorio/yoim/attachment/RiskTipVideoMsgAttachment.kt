package com.dravorio.yoim.attachment

import com.dravorio.yoim.parser.CustomYOAttachment
import org.json.JSONObject

/**
 * Carries a risk-tip video made of a caption, a video URL and a cover URL.
 */
class RiskTipVideoMsgAttachment(type: Int) : CustomYOAttachment(type) {
    var videoText: String? = null
    var videoUrl: String? = null
    var videoCoverUrl: String? = null

    override fun packData(): JSONObject = JSONObject().apply {
        // put with a null value removes the key, so null fields are not sent.
        put("videoText", videoText)
        put("videoUrl", videoUrl)
        put("videoCoverUrl", videoCoverUrl)
    }

    override fun parseData(data: JSONObject) {
        // getString throws if a key is absent, so all three keys are required.
        videoText = data.getString("videoText")
        videoUrl = data.getString("videoUrl")
        videoCoverUrl = data.getString("videoCoverUrl")
    }
}
