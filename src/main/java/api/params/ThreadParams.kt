package api.params

/**
 * 线程参数
 *
 * @property apiKey API 密钥（必需）
 * @property groupId 组 ID（必需）
 * @property customHeaders 自定义请求头
 * @property metadata 元数据
 */
data class ThreadParams(
    @Transient
    val apiKey: String,
    @Transient
    val groupId: String,
    @Transient
    val customHeaders: Map<String, String> = emptyMap(),
    val metadata: Map<String, Any>? = null
)
