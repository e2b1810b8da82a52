/*
 * Carries one person's profile: strings default to null, flags to false, and numbers such as age
 * and gender to zero.
 */
package com.dravorio.yologinbase.bean

import com.callaro.fsutils.IYOKeep

class PersonsBean: IYOKeep{
    var online = false
    var id: String? = null
    var uId: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var age = 0
    var isFirstChat = false
    var vip = false
    var realNamed = false
    var avatared = false
    var gender = 0
    var slogan: String? = null
    var constellation: String? = null


}
