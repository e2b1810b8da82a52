package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

/**
 * @description   :特效礼物Bean
 */
data class Gift(
    val chatOpen: Int,
    val coin: Int,
    val giftCategoryId:Int,
    val icon: String?,
    val iconTag: String?,
    val id: Int,
    val liveOpen: Int,
    val name:String?,
    val quick_:String?,
    val scope:String?,
    val scope_:String?,
    val sendCount:Int,
    val svga: String?,
    val vipLevel: Int,
): IYOKeep
