/*
 * Reply to creating a thread (a conversation window): its id and the status block.
 */
package api.params

import com.google.gson.annotations.SerializedName

data class ThreadResponse(
    val id: String? = null,
    @SerializedName("base_resp") val baseResp: BaseResp? = null
)
