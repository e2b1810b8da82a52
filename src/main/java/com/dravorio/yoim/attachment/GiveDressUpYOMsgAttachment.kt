/*
 * Carries a gifted dress-up item: product and custom identifiers plus the costume, avatar, chat
 * background and chat bubble icon paths. packData and parseData mirror each other key for key, and
 * a missing key never makes parsing fail.
 */
package com.dravorio.yoim.attachment

import com.dravorio.yoim.parser.CustomYOAttachment
import org.json.JSONObject

class GiveDressUpYOMsgAttachment(type: Int) : CustomYOAttachment(type) {
    var customId = 0

    var customType = 0

    var productType = 0

    // 产品id
    var productId = 0

    // 产品名称
    var productName: String? = null

    // 装扮图标路径
    var costumeIcon: String? = null

    // 头像图标路径
    var avatarIcon: String? = null

    // 个人聊天背景图标路径
    var chatBackgroundIcon: String? = null

    // 个人气泡图标路径
    var chatBubbleIcon: String? = null
    /**
     * A null string field is dropped, because JSONObject.put with a null value removes the key
     * instead of storing it.
     */
    override fun packData(): JSONObject {
        val data = JSONObject()
        data.put("productType", productType)
        data.put("productId", productId)
        data.put("productName", productName)
        data.put("customId", customId)
        data.put("customType", customType)
        data.put("costumeIcon", costumeIcon)
        data.put("avatarIcon", avatarIcon)
        data.put("chatBackgroundIcon", chatBackgroundIcon)
        data.put("chatBubbleIcon", chatBubbleIcon)
        return data
    }

    /**
     * A missing key gives 0 from optInt and an empty string from optString. After a round trip, a
     * null icon path therefore comes back as "" instead of null.
     */
    override fun parseData(data: JSONObject) {
        productType = data.optInt("productType")
        productId = data.optInt("productId")
        productName = data.optString("productName")
        customId = data.optInt("customId")
        customType = data.optInt("customType")
        costumeIcon = data.optString("costumeIcon")
        avatarIcon = data.optString("avatarIcon")
        chatBackgroundIcon = data.optString("chatBackgroundIcon")
        chatBubbleIcon = data.optString("chatBubbleIcon")
    }
}
