package provider

import java.util.concurrent.ConcurrentHashMap

/** Names the user gave contacts (remarks) and names to show for accounts. */
class NameResolver {
    private val remarkMap = ConcurrentHashMap<String, String>()
    private val displayNameMap = ConcurrentHashMap<String, Any>()

    fun getRemarkMap(): MutableMap<String, String> = remarkMap

    fun getDisplayNameMap(): MutableMap<String, Any> = displayNameMap

    fun getAlias(account: String?): String? = if (account == null) null else remarkMap[account]
}
