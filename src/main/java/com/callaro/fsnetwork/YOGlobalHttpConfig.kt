/*
 * Global HTTP settings: the server environment (Test, Uat, Release), the API, web and websocket
 * hosts, the web page addresses built on the web host, and the app's identifiers. Hosts are
 * settings read at run time from system properties, never fixed in the code:
 * yootala.api.host, yootala.web.host and yootala.ws.host (each may be overridden for one
 * environment by adding ".test", ".uat" or ".release"), and yootala.api.backup.host, used while
 * setUseBackupHost(true) is in force. Each defaults to this machine (127.0.0.1, port 8080).
 * yootala.app.code, yootala.app.key, yootala.app.secret and yootala.sign.salt give the app's
 * identifiers.
 */
package com.callaro.fsnetwork

import java.net.URI

object YOGlobalHttpConfig {

    enum class ServerType { Test, Uat, Release }

    const val API_HOST_NAME = "API_HOST_URL"
    private const val LOCAL_HOST = "127.0.0.1:8080/"

    val instance: YOGlobalHttpConfig get() = this

    @Volatile
    var serverType: ServerType = ServerType.Release
        private set
    @Volatile
    private var useBackupHost = false
    @Volatile
    private var debugMode = false

    private fun setting(name: String, default: String): String = System.getProperty(name) ?: default

    /**
     * The environment's own setting first, then the common one; always ends with "/".
     */
    private fun host(kind: String, default: String): String {
        val name = "yootala.$kind.host"
        return setting("$name.${serverType.name.lowercase()}", setting(name, default)).trimEnd('/') + "/"
    }

    fun switchEnvironment(type: ServerType) {
        serverType = type
    }

    fun getBuildName(): String = serverType.name

    fun setUseBackupHost(use: Boolean) {
        useBackupHost = use
    }

    fun isUseBackupHost(): Boolean = useBackupHost

    fun isDebugMode(): Boolean = debugMode

    fun setDebugMode(debug: Boolean) {
        debugMode = debug
    }

    fun isFilterEnabled(): Boolean = setting("yootala.filter.enabled", "false").toBoolean()

    fun getApiUrl(): String {
        val primary = host("api", "http://$LOCAL_HOST")
        return if (useBackupHost) host("api.backup", primary) else primary
    }

    fun getWebHost(): String = host("web", "http://$LOCAL_HOST")

    fun getImSocketUrl(): String = host("ws", "ws://$LOCAL_HOST")

    /**
     * Named base URLs for YOHttpManager.setBaseUrl; the API host is the first.
     */
    fun getHostUrls(): Map<String, String> = linkedMapOf(API_HOST_NAME to getApiUrl())

    val domain: String get() = URI(getApiUrl()).host ?: ""

    val appCode: String get() = setting("yootala.app.code", "yootala")

    fun getAppKey(): String = setting("yootala.app.key", "")

    fun getAppSecret(): String = setting("yootala.app.secret", "")

    fun getSignSalt(): String = setting("yootala.sign.salt", "")

    /**
     * Agreement pages by type (3 user agreement, 4 privacy policy, 6 consumption rules, ...).
     * The log flag is taken for the callers; the page follows the current environment.
     */
    fun getAgreementUrl(logEnabled: Boolean, type: Int): String = getWebHost() + "agreement?type=" + type

    fun getChargeRulesUrl(): String = getWebHost() + "chargeRules"

    fun getRechargeUrl(): String = getWebHost() + "recharge"

    fun getRechargeAgreementUrl(): String = getWebHost() + "rechargeAgreement"

    fun getActiveTasksUrl(): String = getWebHost() + "activeTasks"

    val transferPointsUrl: String get() = getWebHost() + "transferPoints"

    /** The caller appends the user's invite code. */
    val invitePeopleUrl: String get() = getWebHost() + "invite?code="

    val checkInTaskListUrl: String get() = getWebHost() + "checkInTasks"

    val costumeShopUrl: String get() = getWebHost() + "costumeShop"

    val costumeMyselfUrl: String get() = getWebHost() + "costumeMyself"

    val chatCardPackageUrl: String get() = getWebHost() + "chatCardPackage"

    val agentWebUrl: String get() = getWebHost() + "agent"

    val removeAccountUrl: String get() = getWebHost() + "removeAccount"
}
