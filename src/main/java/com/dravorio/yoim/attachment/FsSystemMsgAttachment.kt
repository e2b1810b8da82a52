/*
 * Holds a system message made of a title, a numeric content type and a content string that may
 * itself hold JSON. getContentFields parses that inner JSON on demand and returns its text, cover
 * and url entries.
 */
package com.dravorio.yoim.attachment

import app.log.AppLog
import com.dravorio.yoim.parser.CustomYOAttachment
import org.json.JSONObject

class FsSystemMsgAttachment(type: Int) : CustomYOAttachment(type) {
    var title: String? = null
    var contentType: Int? = 0
    var content: String? = null
    var mUrl: String? = null

    override fun packData(): JSONObject {
        val data = JSONObject()
        data.put("title", title)
        data.put("contentType", contentType)
        data.put("content", content)
        return data
    }

    /**
     * All three keys are required, because getString and getInt throw JSONException when a key is
     * missing. Fields read before the failure keep their new values.
     */
    override fun parseData(data: JSONObject) {
        AppLog.logVerboseNoTag("dnd000000--------------parseData====")
        title = data.getString("title")
        AppLog.logVerboseNoTag("dnd000000--------------title====", title)
        contentType = data.getInt("contentType")
        AppLog.logVerboseNoTag("dnd000000--------------mType====", contentType)
        content = data.getString("content")
        AppLog.logVerboseNoTag("dnd000000--------------content====", content)
    }


    //添加fs兼容
    fun getContentFields(): Triple<String?, String?, String?> {
        // A null content is parsed as {} and gives three nulls. Content that is not a JSON object
        // falls into the catch, also gives three nulls, and leaves mUrl unchanged. Otherwise mUrl
        // is overwritten as a side effect.
        return try {
            val jsonObject = JSONObject(
                if ((content == null)) "{}" else {
                    content!!
                }
            )
            val text = jsonObject.optString("text", null)
            val cover = jsonObject.optString("cover", null)
            mUrl = jsonObject.optString("url", null)
            Triple(text, cover, mUrl)
        } catch (e: Exception) {
            Triple(null, null, null)
        }
    }
}
