/*
 * An entry with its own id and a nullable nested FollowedBean that holds a person's profile
 * fields.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

class BlackPersonBean : IYOKeep {
    var id: String? = null
    var followed: FollowedBean? = null
    /**
     * The Int and Boolean fields default to 0 and false, so a missing value reads the same as a
     * real zero or false.
     */
    class FollowedBean : IYOKeep{
        var age: Int = 0
        var avatar: String? = null
        var gender: Int = 0
        var id: String? = null
        var level: Int = 0
        var name: String? = null
        var vip: Boolean = false
    }
}
