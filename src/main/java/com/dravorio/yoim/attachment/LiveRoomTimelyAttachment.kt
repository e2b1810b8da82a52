/*
 * Holds a live room's periodic status snapshot, covering the channel, live id, audience count, top
 * users, owner, mic list, hot score and coin total. Only the channel name and mic list are packed
 * for sending. parseData updates each field only when its key is present, so fields the payload
 * leaves out keep their earlier values. The two list conversions swallow their errors, but
 * ownerInfo and the plain values do not.
 */
package com.dravorio.yoim.attachment

import com.google.gson.Gson
import com.dravorio.yoim.bean.LiveLinkMicBean
import com.dravorio.yoim.bean.LiveUserinfoBean
import com.dravorio.yoim.bean.MicUserBean
import com.dravorio.yoim.parser.CustomYOAttachment
import com.callaro.fsutils.json.JsonUtils
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * stateSeq is fixed when the object is built and is neither packed nor parsed.
 */
class LiveRoomTimelyAttachment(type: Int, val stateSeq: Int) : CustomYOAttachment(type) {

    var channelName: String? = null
    var liveId: String? = null
    var userCount: Int? = null
    var topUsers: List<LiveUserinfoBean>? = null
    var ownerInfo: LiveLinkMicBean? = null
    var micList: List<MicUserBean>? = null
    var hot: Int? = null
    var totalCoin : Int?= null

    override fun packData(): JSONObject = JSONObject().apply {
        channelName?.let { put("channelName", it) }
        micList?.let { put("micList", JsonUtils.toJson(it)) }
    }


    override fun parseData(data: JSONObject) {
        if (data.has("channelName")) channelName = data.getString("channelName")
        if (data.has("hot")) {
           // optInt yields 0 when the value is present but not numeric, so hot becomes 0 rather
           // than staying null.
           hot = data.optInt("hot")
        }
        if (data.has("totalCoin")){
            totalCoin = data.optInt("totalCoin")
        }
        if (data.has("liveId")) {
            liveId = data.getString("liveId")
        }
        if (data.has("userCount")) {
            userCount = data.optInt("userCount")
        }
        if (data.has("topUsers")) {
            // A failed conversion is ignored, which leaves topUsers as it was before this parse.
            try {
                topUsers = Gson().fromJson<List<LiveUserinfoBean>>(
                    data.getJSONArray("topUsers").toString(),
                    object : TypeToken<List<LiveUserinfoBean>>() {}.type)
            } catch (e: Exception) {
            }
        }
        if (data.has("ownerInfo")) {
            // getJSONObject throws if ownerInfo is present but not an object, and that failure is
            // not caught here.
            ownerInfo = JsonUtils.fromJson(data.getJSONObject("ownerInfo").toString(), LiveLinkMicBean::class.java) as LiveLinkMicBean?
        }
        if (data.has("micList")) {
            try {
                micList = Gson().fromJson<List<MicUserBean>>(
                    data.get("micList").toString(),
                    object : TypeToken<List<MicUserBean>>() {}.type)
            } catch (e: Exception) {
            }
        }
    }
}
