package config

/** IM settings: status-bar notifications of new messages, and dropping team icon updates. */
object ImConfig {
    @JvmStatic
    var notificationEnabled = true

    @JvmStatic
    var teamIconUpdateEnabled = false

    @JvmStatic
    fun isNotificationEnabled(): Boolean = notificationEnabled

    @JvmStatic
    fun isTeamIconUpdateEnabled(): Boolean = teamIconUpdateEnabled
}
