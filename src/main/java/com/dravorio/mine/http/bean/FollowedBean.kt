/*
 * Holds one followed user's profile as a data class with a default for every field, so it can be
 * built without arguments.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

data class FollowedBean(
    var isFollowed: Boolean = true,
    val gender: Int = 0,
    val level: Int = 0,
    val gender_: String = "",
    val avatar: String = "",
    val userId: String = "",
    val uId: String = "",
    val constellation: String = "",
    val needPay: Boolean = false,
    var name: String = "",
    val online: Boolean = false,
    val useTag: String = "",
    val id: String = "",
    val vip: Boolean = false,
    val isFirstChat: Boolean = false,
    val age: Int = 0,
) : IYOKeep
