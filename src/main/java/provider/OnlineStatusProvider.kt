package provider

/**
 * Online state of contacts, as text to show. It comes from the IM server's presence events, which
 * are not to be had here: no contact is known to be on line.
 */
class OnlineStatusProvider {
    private val states = HashMap<String, String>()

    fun getOnlineStatus(account: String?): String = states[account] ?: ""

    fun getOnlineText(account: String?): String = getOnlineStatus(account)
}
