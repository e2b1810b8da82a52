/*
 * Writes HTTP text to AppLog in pieces of limited size. Content longer than one piece is first
 * unescaped and URL-decoded by decodeUrl. It is then pretty-printed by formatJson when it looks
 * like a JSON object or array, and only then split.
 */
package com.dravorio.fusuapplication.http

import android.text.TextUtils
import app.log.AppLog
import com.callaro.fsutils.util.AppEnv
import crypto.StringDecoder
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLDecoder

object HttpLogger {

    /**
     * 1024 characters per log call in debug builds, 3072 otherwise.
     */
    private val CHUNK_SIZE = if (AppEnv.isDebug()) 1024 else 3072

      //格式化json
    private fun formatJson(json: String?): String {
        // Blank input prints a notice and yields an empty string. Input that is not JSON, or fails
        // to parse, is printed about and returned unchanged.
        if (json == null || json.trim { it <= ' ' }.isEmpty()) {
            printLine(StringDecoder.decode("", ""))
            return ""
        }

        try {
            if (json.startsWith(StringDecoder.decode("", ""))) {
                return JSONObject(json).toString(4)
            } else if (json.startsWith(StringDecoder.decode("", ""))) {
                return JSONArray(json).toString(4)
            } else {
                printLine(StringDecoder.decode("", ""))
            }
        } catch (e: Exception) {
            printLine(e.message)
        }

        return json
    }


      //解码URL编码
    private fun decodeUrl(raw: String?): String {
        if (TextUtils.isEmpty(raw)) {
            return StringDecoder.decode("", "")
        }
        var raw = raw!!

        try {
            // 将十六进制转义还原为字符
            var rawExtraSubLength = 4
            // Each pass reads up to four characters starting two past the marker's index and
            // parses them as hex. For example, "0041" gives 65 and so 'A', and those characters
            // are replaced with it.
            while (raw.contains(StringDecoder.decode("", ""))) {
                val extraStartIndex = raw.indexOf(StringDecoder.decode("", "")) + 2
                var extraEndIndex = raw.indexOf(StringDecoder.decode("", ""), extraStartIndex)
                if (extraEndIndex == -1) {
                    extraEndIndex = raw.length
                }
                if (extraEndIndex > extraStartIndex) {
                    var text = raw.substring(extraStartIndex, extraEndIndex)
                    if (text.length > rawExtraSubLength) {
                        text = text.substring(0, rawExtraSubLength)
                    }
                    val hex = text.toInt(16)
                    val textNew = hex.toChar().toString()
                    raw = raw.replace("" + text, textNew)
                } else {
                    break
                }
            }
            // On any exception the stack trace is printed and the partly decoded string is
            // returned.
            raw = URLDecoder.decode(raw, StringDecoder.decode("", ""))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return raw
    }

    fun logChunked(TAG: String?, content: String?) {
        if (TAG.isNullOrEmpty() || content.isNullOrEmpty()) {
            return
        }

        val chunkSize = CHUNK_SIZE
        // Content at or under the chunk size is logged as is, without decoding or formatting; for
        // example, 1000 characters in a debug build.
        if (content.length > chunkSize) {
            var content = formatJson(decodeUrl(content))
            while (content.length > chunkSize) {
                val chunk = content.substring(0, chunkSize)
                content = content.replace(chunk, "")
                AppLog.logVerbose(TAG, chunk)
            }
            AppLog.logVerbose(TAG, content)
        } else {
            AppLog.logVerbose(TAG, content)
        }
    }

    /**
     * Writes to standard output rather than AppLog.
     */
    fun printLine(string: String?) {
        System.out.println(string)
    }

}
