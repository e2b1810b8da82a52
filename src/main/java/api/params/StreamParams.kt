package api.params

import voiceparams.LipSyncOption

/**
 * 流式对话参数
 *
 * @property apiKey API 密钥（必需）
 * @property groupId 组 ID（必需）
 * @property customHeaders 自定义请求头
 * @property stream 是否流式输出（必需）
 * @property assistantId 助手 ID（必需）
 * @property threadId 对话窗口 ID（必需）
 * @property messages 消息列表
 * @property model 模型名称
 * @property t2aOption 文本转语音选项
 * @property instructions 系统指令
 * @property tools 工具列表
 * @property metadata 元数据
 * @property transcript 用户语音的识别文本
 * @property voiceText 语音文本
 * @property lipSyncOption 口型同步选项
 * @property customParams 自定义参数（可扩展）
 */
data class StreamParams(
    @Transient
    val apiKey: String,
    @Transient
    val groupId: String,
    @Transient
    val customHeaders: Map<String, String> = emptyMap(),
    val stream: Int,
    val assistantId: String,
    val threadId: String,
    val messages: List<Message2>? = null,
    val model: String? = null,
    val t2aOption: T2aOption? = null,
    val instructions: String? = null,
    val tools: List<Any>? = null,
    val metadata: Map<String, Any>? = null,
    val transcript: String? = null,
    val voiceText: String? = null,
    val lipSyncOption: List<LipSyncOption>? = null,
    @Transient
    val customParams: Map<String, Any>? = null
)
