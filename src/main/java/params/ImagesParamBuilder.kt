/*
 * The images parameter of a photo upload: the uploaded URLs as a JSON array, as the tagged
 * pictures are sent.
 */
package params

import com.callaro.fsutils.json.JsonUtils

object ImagesParamBuilder {
    fun build(urls: List<String>): String? = JsonUtils.toJson(urls)
}
