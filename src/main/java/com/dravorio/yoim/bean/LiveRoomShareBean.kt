/*
 * Serializable data describing a shared live room: the host's identity, channel, live id and
 * whether pk is active.
 */
package com.dravorio.yoim.bean

import com.callaro.fsutils.IYOKeep

import java.io.Serializable

class LiveRoomShareBean : Serializable,IYOKeep{

    var userId: String?=null
    var avatar:String?=null
    var nickname:String?=null
    var channelName:String?=null
    var liveId: String?=null
    var isPk:Boolean = false //是否处于pk中
}
