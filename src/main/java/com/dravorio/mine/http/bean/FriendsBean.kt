/*
 * Describes one page of a friends listing: a page counter, a has-next flag and a nullable list of
 * entries, each entry a mutable record of a user's profile and account flags. Every property has a
 * default, so both classes can be built empty and filled in by assignment.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

class FriendsBean : IYOKeep {
    /**
     * Page position of this result; zero until set.
     */
    var current = 0
    var isHasNext = false
    /**
     * Stays null, not empty, until assigned, so callers must handle both.
     */
    var list: List<ListEntity>? = null

    class ListEntity : IYOKeep {
        var id: String? = null
        var uId: String? = null
        var username: String? = null
        var nickname: String? = null
        var isAvatared = false
        var isAvataring = false
        var gender = 0
        var birthday: Long = 0
        var phone: String? = null
        var avatar: String? = null
        var avatarFrame: String? = null
        var constellation: String? = null
        var vip = false
        var vipExpireTime: Long = 0
        /**
         * Kept beside the nullable Boolean online; the two are separate fields with no link in
         * this class.
         */
        var online_: String? = null
        var online: Boolean? = null
        var tvAnonymous = 0
        var images: String? = null
        var nationalFlag: String? = null
        var supplyProgress = 0
        var isNeedSetGender = false
        var isForceSetTag = false
        var isRechargeSystem = false
        var loginWay = 0
        var isHasAgent = false
        var country: String? = null
        var isNewcomer = false
        var national: String? = null
        var likeGender = 0
        var age = 0
        var likeCountry: String? = null
        var inviteCode: String? = null
        var advancedFilter = 0
        var lastActive: Long = 0
        var addTime: Long = 0
        var isAbroad = false
        var slogan: String? = null
        var realName: String? = null
        var certNo: String? = null
        var imToken: String? = null
        var likeNationalFlag: String? = null
        var isPhoned = false
        var isRealNamed = false
        var likeTag: String? = null
        var useTag: String? = null
        var intimacy = 0

        /**
         * Nested tag record inside ListEntity; all of its fields also have defaults.
         */
        class UseTagDTO : IYOKeep {
            var id = 0
            var useCount = 0
            var subType = 0
            var name: String? = null
            var gender = 0
            var gender_: String? = null
            var openTime_: String? = null
            var subType_: String? = null
            var summary: String? = null
            var image: String? = null
        }
    }
}
