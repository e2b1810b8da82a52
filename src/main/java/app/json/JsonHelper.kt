/*
 * JsonUtils.toJson under the name some callers use.
 */
package app.json

import com.callaro.fsutils.json.JsonUtils

object JsonHelper {
    @JvmStatic
    fun toJson(obj: Any?): String? = JsonUtils.toJson(obj)
}
