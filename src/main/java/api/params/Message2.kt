/*
 * Holds one message's content, role and numeric type as a value.
 */
package api.params

/**
 * 消息项
 *
 * @property content 消息内容
 * @property role 消息角色
 * @property type 消息类型
 */
data class Message2(
    val content: String,
    val role: String,
    val type: Int
) {
    /**
     * Prints the label Message rather than the class name Message2.
     */
    override fun toString(): String = "Message(content=$content, role=$role, type=$type)"
}
