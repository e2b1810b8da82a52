/*
 * A mutable data holder for one recommended profile, with nearly the same fields as RealPersonBean
 * plus hasOver, findTag_ and useTag. Its nested PhotoVideoBean is a separate type from
 * RealPersonBean's, so the two cannot be assigned to each other.
 */
package com.syrolio.home.http.bean

import com.callaro.fsutils.IYOKeep
import java.util.Objects

class RecommendBean: IYOKeep {
    var hasOver = false
    var id: String? = null
    var nickname: String? = null
    var gender = 0
    var avatar: String? = null
    var age = 0
    var photoVideo : PhotoVideoBean? = null
    var isFollowed = false
    var slogan : String? = null
    var isNewcomer = false
    var constellation: String? = null
    var national: String? = null
    var nationalFlag: String? = null
    var avatared = false
    var realNamed = false
    var online = false
    /**
     * These two tags start as empty strings rather than null, though their type still allows null.
     */
    var findTag_ : String? = ""
    var useTag: String? = ""
    var isFirstChat = false
    var dialRate = 0
    var vip = false
    var needPay = false
    /**
     * Same rule as RealPersonBean: the runtime class must match exactly and only six fields are
     * compared, so the tags, hasOver and the flags never affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || RecommendBean::class.java != other.javaClass) return false
        val bean = other as RecommendBean
        return gender == bean.gender &&
                age == bean.age &&
                id == bean.id &&
                nickname == bean.nickname &&
                avatar == bean.avatar &&
                slogan == bean.slogan
    }

    /**
     * Kept in step with equals over the same six fields.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            id, nickname, gender, avatar, age, slogan)
    }

    class PhotoVideoBean: IYOKeep {
        var h = 0
        var w = 0
        var video: String? = null
        var videoCover: String? = null
    }
}
