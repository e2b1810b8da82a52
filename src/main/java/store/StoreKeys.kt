package store

/** Prefixes of keys the app stores settings under. */
object StoreKeys {
    /** Key prefix of the day the messages-tab activity tip was last shown. */
    fun keyPrefix(): String = "home_msg_activity_tip_"
}
