/*
 * Fallback for unmatched codes: it keeps the whole "msg" object as text and re-parses it for
 * sending, and `packData` yields null when the text won't parse.
 */
package com.dravorio.yoim.parser

import org.json.JSONObject

class DefaultCustomAttachment : CustomYOAttachment(0) {

    var content: String? = null
        private set

    override fun packData(): JSONObject? {
        return try {
            JSONObject(content)
        } catch (e: Exception) {
            null
        }

    }

    override fun parseData(data: JSONObject) {
        content = data.toString()
    }
}
