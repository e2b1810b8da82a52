/*
 * The status block of a voice call server reply; status_code 0 means success.
 */
package api.params

import com.google.gson.annotations.SerializedName

data class BaseResp(
    @SerializedName("status_code") val statusCode: Int = 0,
    @SerializedName("status_msg") val statusMsg: String? = null
)
