/*
 * Models a paged list of entries, each pairing a followed user's profile with a separate info
 * block. Every property is a var with a zero, false or null default, so an instance starts empty
 * and is filled in field by field.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

class LikeMeBean : IYOKeep {
    var current:Int = 0
    /**
     * Stays null until set, which is not the same as an empty page.
     */
    var list:List<ListEntity>? = null
    var size:Int = 0
    var total:Int = 0
    class ListEntity : IYOKeep{
        var followed:FollowedEntity? = null
        /**
         * This id is a Long, the one in FollowedEntity is a String and the one in InfoEntity is an
         * Int, so the three cannot be compared directly.
         */
        var id:Long = 0L
        var info:InfoEntity? = null
        var tabStatus:Int = 0
        class FollowedEntity : IYOKeep{
            var age:Int = 0
            var avatar:String? = null
            var avatarFrame:String? = null
            var constellation:String? = null
            var gender:Int = 0
            var id:String? = null
            var images:String? = null
            var isFirstChat:Boolean = false
            var name:String? = null
            var online:Boolean = false
            var slogan:String? = null
            var useTag:String? = null
            var vip:Boolean = false
        }
        class InfoEntity : IYOKeep{
            var addr:String? = null
            var findTag_:String? = null
            var groupVipExpireTime:Long = 0L
            var groupVipLevel:Int = 0
            var height:Int = 0
            var id:Int = 0
            var isGroupVip:Boolean = false
            var job:String? = null
            var location:String? = null
            var maritalStatus:Int = 0
            var maritalStatus_:String? = null
            var slogan:String? = null
        }
    }
}
