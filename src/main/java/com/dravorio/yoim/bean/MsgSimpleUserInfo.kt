/*
 * Holds a user's profile summary for messaging: identity, avatar, nickname, online and follow
 * flags, personal details and album. Every field is mutable and has a default, so an instance can
 * start empty and be filled one field at a time.
 */
package com.dravorio.yoim.bean

import app.data.PhotoFSBean
import com.callaro.fsutils.IYOKeep
import java.io.Serializable

class MsgSimpleUserInfo : Serializable, IYOKeep {
    var id: String? = null

    //头像
    var avatar: String? = null

    //是否有头像
    var avatared = false

    //用户昵称
    var nickname: String? = null

    //是否在线
    var online = false

    //用户性别
    var gender = 0

    //个性签名
    var slogan: String? = null

    /**
     * Height and weight are nullable, unlike age and gender, so an unset value stays null rather
     * than becoming zero.
     */
    var height: Int? = null
    var weight: Int? = null

    //语音收听率
    var dialRate = 0

    //主要语言
    var likeLanguageAbbr: String? = null
    var constellation: String? = null
    var job: String? = null
    var national: String? = null
    var age = 0
    var birthday: Long = 0

    //是否为关注
    var isFollow = false

    //是否认证用户
    var isRealAuth = false

    //用户相册
    var album: ArrayList<PhotoFSBean>? = null

    //是否实名认证的标签
    var isRealName = false
}
