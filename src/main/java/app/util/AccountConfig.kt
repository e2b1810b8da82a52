/*
 * Holds mutable account settings as process-wide singleton state; isKnownAccount matches an id
 * exactly against appId, primaryAccount or the visitor literal, so reassigning those fields
 * changes its answer.
 */
package app.util

import com.dravorio.yobasecomponet.login.YOUserManager

object AccountConfig {

    val debugEnabled: Boolean = false

    @JvmStatic
    var appId: String = "s8"

    @JvmStatic
    var debugEnabled2: String = "s9"

    @JvmStatic
    @get:JvmName("primaryAccountId")
    var primaryAccount: String = "s10"

    var appId2: String = "s587904"

    /** The official customer-service users the server last named, as one joined string. */
    private var officialUsers: String = ""

    /** The notices account; the customer-service chats open it too. */
    @JvmStatic
    fun getPrimaryAccount(): String = primaryAccount

    /** The system-messages account. */
    @JvmStatic
    fun getSecondaryAccount(): String = debugEnabled2

    @JvmStatic
    fun getServiceAccount(): String = primaryAccount

    fun getAccountId(): String = getServiceAccount()

    /** The recent contact whose empty content is filled from its last message. */
    fun getSpecialContactId(): String = debugEnabled2

    /** The logged-in user's own IM account. */
    fun getAccount(): String = YOUserManager.getUserId()

    fun isPrimaryAccount(accountId: String): Boolean = accountId == primaryAccount

    fun isServiceAccount(accountId: String): Boolean =
        accountId == getServiceAccount() ||
            (accountId.isNotEmpty() && officialUsers.split(Regex("[^\\w.@-]+")).contains(accountId))

    fun saveOfficialUsers(users: String) {
        officialUsers = users
    }

    /**
     * Whether the account is one of the configured accounts or the visitor account
     */
    fun isKnownAccount(accountId: String): Boolean {
        return accountId == appId ||
            accountId == "f_visitor" ||
            accountId == primaryAccount
    }
}
