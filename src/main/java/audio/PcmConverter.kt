package audio

/** One translation job of AppTranslate: the text of message msgId and, once done, its result. */
data class PcmConverter(
    val srcTxt: String?,
    val token: String?,
    val app_secret: String?,
    val srcLan: String?,
    val destLan: String?,
    val msgId: Int,
    val ctx: Any?
) {
    var result: String? = null
}
