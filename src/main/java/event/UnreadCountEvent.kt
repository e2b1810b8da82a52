package event

/** Unread count of a session shown at the top of the session list, posted on the EventBus. */
class UnreadCountEvent {
    var topMessageType: Int = 0
    var unreadCount: Int = 0
}
