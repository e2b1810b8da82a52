/*
 * Message event; only type is required. isSetTopSuccess and userId stay mutable, so changing them
 * also changes equals and hashCode.
 */
package app.model

data class YOMsgEvent(
    val type: Int,
    val content: String? = "",
    val sendType: Int? = null,
    val amount: Int = 0,
    val booleanResult: Boolean? = null,
    val isSendCustomMessage: Boolean? = null,
    val topAccount: String? = null,
    var isSetTopSuccess: Boolean? = null,
    var userId: String? = null
)
