/*
 * Immutable IM message event carrying type, session, message id, content and unread count.
 */
package app.data

data class IMMsgEventBean(
    val type: Int = 0,
    val sessionId: String? = null,
    val imMsgId: String? = null,
    val msgContent: String? = null,
    val unreadCount: Int = 0,
) {
    companion object
}
