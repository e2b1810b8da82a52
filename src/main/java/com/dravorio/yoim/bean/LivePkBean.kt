/*
 * Serializable holder linking a user to its channel name, stream id and pk stream id.
 */
package com.dravorio.yoim.bean

import com.callaro.fsutils.IYOKeep

import java.io.Serializable

class LivePkBean : Serializable , IYOKeep{
    var user: SimpleUserBean? = null
   var channelName: String? = null
    var streamId: String? = null
    //pk的streamID
    var pkStreamId:String?=null

}
