/*
 * Reply to creating an assistant: its id and the status block.
 */
package api.params

import com.google.gson.annotations.SerializedName

data class AssistantResponse(
    val id: String? = null,
    @SerializedName("base_resp") val baseResp: BaseResp? = null
)
