/*
 * Plain holder of a live user's profile, balance, level, channel and session fields; unlike the
 * neighbouring beans it is not Serializable.
 */
package com.dravorio.yoim.bean

import com.callaro.fsutils.IYOKeep

class LiveUserinfoBean : IYOKeep{
    var id: Int = 0
    var userId: String?=null
    var nickname: String?=null
    var avatar: String?=null
    var age: Int = 0
    var gender: Int = 0
    var coin: Int = 0
    var level: Int = 0
    var channelName: String?=null
    var lastLogId: String?=null
    var type: Int = 0
    var duration: Int = 0 //时长
    var pkId: String?=null
    var hot: Int = 0 //hot热度
}
