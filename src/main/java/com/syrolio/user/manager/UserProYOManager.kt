package com.syrolio.user.manager

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.syrolio.user.utils.LruCache
import com.syrolio.user.viewmodel.UserDetailYOViewModel

/**
 * Profiles from user/user/info: the logged-in user's full profile (until the first answer, the
 * login result that YOUserManager keeps) and the last other users asked for.
 */
object UserProYOManager {

    val instance: UserProYOManager get() = this

    private var profile: UserInfoYOModel? = null
    private val otherUsers = LruCache(50)

    /** Posted each time the logged-in user's profile arrives. */
    val userInfoLiveData = MutableLiveData<UserInfoYOModel?>()

    @get:JvmName("currentUser")
    val currentUser: UserInfoYOModel? get() = getCurrentUser()

    fun getCurrentUser(): UserInfoYOModel? = profile ?: YOUserManager.getUserInfo()

    fun getUserInfo(): UserInfoYOModel? = getCurrentUser()

    fun getCachedUser(userId: String): UserInfoYOModel? = otherUsers.get(userId) as UserInfoYOModel?

    fun isOtherUser(account: String?): Boolean = !TextUtils.equals(account, YOUserManager.getUserId())

    /** Fetches the logged-in user's profile; without [force], a profile already fetched is given back. */
    fun refreshLoginUserInfo(force: Boolean, callback: (UserInfoYOModel?) -> Unit = {}): OnceYOLiveData<UserInfoYOModel?> {
        val live = OnceYOLiveData<UserInfoYOModel?>()
        val known = profile
        if (!force && known != null) {
            live.postValue(known)
            callback(known)
            return live
        }
        UserDetailYOViewModel.instance.getLoginUserInfo(YOUserManager.getUserId(), "", "", "") { ok, user ->
            if (ok && user != null) {
                profile = user
                userInfoLiveData.postValue(user)
            }
            live.postValue(getCurrentUser())
            callback(getCurrentUser())
        }
        return live
    }

    fun requestUserInfo(callback: (UserInfoYOModel?) -> Unit) = refreshLoginUserInfo(true, callback)

    fun getSelfInfo(force: Boolean) = refreshLoginUserInfo(force)

    fun requestMineConfig(force: Boolean) = refreshLoginUserInfo(force)

    /** Another user's profile; without [force], one fetched before is given back from the cache. */
    fun getOtherUserInfoDetail(userId: String, force: Boolean = false): OnceYOLiveData<UserInfoYOModel?> {
        val live = OnceYOLiveData<UserInfoYOModel?>()
        val known = getCachedUser(userId)
        if (!force && known != null) {
            live.postValue(known)
            return live
        }
        UserDetailYOViewModel.instance.getLoginUserInfo(userId, "", "", "") { ok, user ->
            if (ok && user != null) otherUsers.put(userId, user)
            live.postValue(if (ok) user else known)
        }
        return live
    }

    fun getUserInfo(userId: String, force: Boolean) = getOtherUserInfoDetail(userId, force)

    /** The feedback unread state comes with the profile, so it is fetched again. */
    fun changeUserFeedBackUnread() {
        refreshLoginUserInfo(true)
    }

    fun logout() {
        profile = null
        otherUsers.clear()
    }
}
