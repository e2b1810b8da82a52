/*
 * Carries a live room chat or gift message. packData writes only the text, sender and gift fields.
 * parseData also fills the wish, coin, status and new-wish fields, so those travel in one
 * direction only. Each field changes only when its key is present, and the later keys take
 * priority over earlier ones.
 */
package com.dravorio.yoim.attachment

import com.google.gson.Gson
import com.dravorio.yoim.bean.GiftData
import com.dravorio.yoim.bean.LiveGiftListBean
import com.dravorio.yoim.bean.MsgUserBean
import com.dravorio.yoim.parser.CustomYOAttachment
import com.callaro.fsutils.json.JsonUtils
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class LiveRoomMsgAttachment(type: Int) : CustomYOAttachment(type) {

    var text: String? = null
    var fromUser: MsgUserBean? = null
    var giftData: GiftData? = null
    var wish: List<LiveGiftListBean>? = null
    var wishMsg : String? = null
    var totalCoin : Int? = 0
    var status : Int? = 0
    var newWish : Boolean? = false

    /**
     * fromUser and giftData are stored as JSON strings rather than nested objects.
     */
    override fun packData(): JSONObject = JSONObject().apply {
        text?.let { put(TEXT, it) }
        fromUser?.let { put(FROM_USER, JsonUtils.toJson(it)) }
        giftData?.let { put(GIFT_DATA, JsonUtils.toJson(it)) }
    }


    override fun parseData(data: JSONObject) {
        if (data.has(TEXT)) text = data.getString(TEXT)
        if (data.has("wishMsg")) wishMsg = data.getString("wishMsg")
        // The full fromUser object wins, and fromUserId is a fallback that builds a bean holding
        // only the id.
        if (data.has(FROM_USER)) fromUser = JsonUtils.fromJson(data.get(FROM_USER).toString(), MsgUserBean::class.java) as MsgUserBean?
        else if (data.has(FROM_USER_ID)) fromUser = MsgUserBean().apply { userId = data.getString(FROM_USER_ID) }
        if (data.has(GIFT_DATA)) giftData = JsonUtils.fromJson(data.get(GIFT_DATA).toString(), GiftData::class.java) as GiftData?
        // "vo" is read after giftData, so when both keys are present the "vo" object replaces the
        // giftData one.
        if (data.has("vo")) {
            giftData = JsonUtils.fromJson(data.getJSONObject("vo").toString(), GiftData::class.java) as GiftData?
        }
        // Unlike the other attachments, this list is not wrapped in try, so a malformed wish array
        // propagates its exception to the caller.
        if (data.has("wish")){
            wish = Gson().fromJson<List<LiveGiftListBean>>(data.getJSONArray("wish").toString(), object : TypeToken<List<LiveGiftListBean>>() {}.type)
        }
        if (data.has("totalCoin")){
            // optInt returns 0 for a value that is not numeric, so a present but unusable
            // totalCoin becomes 0 rather than staying null.
            totalCoin = data.optInt("totalCoin")
        }
        if (data.has("status")){
            status = data.optInt("status")
        }
        if (data.has("newWish")){
            // getBoolean throws if newWish is not a boolean or a "true"/"false" string.
            newWish = data.getBoolean("newWish")
        }
    }

    companion object {
        private const val TEXT = "text"
        private const val FROM_USER = "fromUser"
        private const val FROM_USER_ID = "fromUserId"
        private const val GIFT_DATA = "giftData"
    }

}
