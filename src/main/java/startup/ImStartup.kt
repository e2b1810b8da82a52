package startup

import com.dravorio.yoim.cache.UserInfoCache
import com.dravorio.yoim.manager.NimIMYOManager

/** Work once the IM service started: the logged-in user's own profile is fetched into the cache. */
object ImStartup {
    fun start() {
        val account = NimIMYOManager.getLoginAccount()
        if (account.isNotEmpty()) {
            UserInfoCache.fetchUserInfo(account, null)
        }
    }
}
