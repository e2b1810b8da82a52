/*
 * Serializable payload for a pk message, carrying both sides' totals and channel details, the mvp
 * user, timing and result.
 */
package com.dravorio.yoim.bean

import com.callaro.fsutils.IYOKeep

import java.io.Serializable

class LivePkMessageData : Serializable, IYOKeep {

    var type: Int = 0 //消息的类型
    var pkId: String? = null
    var to: PkDetailTotalBean? = null //对方数据
    var me: PkDetailTotalBean? = null //自己数据
    var duration: Long = 0L //持续时间
    var closeTime: Long = 0L //关闭时间
    var own: LivePkBean? = null //频道信息
    var other: LivePkBean? = null  //频道信息
    var mvp: SimpleUserBean? = null //mvp用户数据
    var result: Int = 0
    var channelName: String? = null //当前频道号
    /**
     * Starts at -1 until a sequence value is assigned.
     */
    var stateSeq: Int = -1 //当前消息seq
}
