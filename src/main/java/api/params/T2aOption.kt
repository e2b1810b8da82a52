package api.params

/**
 * 文本转语音选项
 *
 * @property model 语音模型
 * @property voiceId 语音 ID
 * @property format 音频格式
 * @property customParams 自定义参数
 */
data class T2aOption(
    val model: String?,
    val voiceId: String?,
    val format: String? = null,
    @Transient
    val customParams: Map<String, Any>? = null
)
