package api.params

/**
 * Assistant 参数
 *
 * @property apiKey API 密钥（必需）
 * @property groupId 组 ID（必需）
 * @property customHeaders 自定义请求头
 * @property model 模型名称
 * @property instructions 系统提示词
 * @property name 助手名称
 * @property description 助手描述
 * @property tools 工具列表
 * @property fileIds 文件 ID 列表
 * @property roleMeta 角色元信息
 * @property t2aOption 文本转语音选项
 */
data class AssistantParams(
    @Transient
    val apiKey: String,
    @Transient
    val groupId: String,
    @Transient
    val customHeaders: Map<String, String> = emptyMap(),
    val model: String,
    val instructions: String,
    val name: String,
    val description: String,
    val tools: List<Any>? = null,
    val fileIds: List<String>? = null,
    val roleMeta: RoleMeta? = null,
    val t2aOption: T2aOption? = null
)
