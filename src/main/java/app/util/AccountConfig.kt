/*
 * Holds mutable account settings as process-wide singleton state; isKnownAccount matches an id
 * exactly against appId, primaryAccount or the visitor literal, so reassigning those fields
 * changes its answer.
 */
package app.util

object AccountConfig {

    val debugEnabled: Boolean = false

    @JvmStatic
    var appId: String = "s8"

    @JvmStatic
    var debugEnabled2: String = "s9"

    @JvmStatic
    var primaryAccount: String = "s10"

    var appId2: String = "s587904"

    /**
     * Whether the account is one of the configured accounts or the visitor account
     */
    fun isKnownAccount(accountId: String): Boolean {
        return accountId == appId ||
            accountId == "f_visitor" ||
            accountId == primaryAccount
    }
}
