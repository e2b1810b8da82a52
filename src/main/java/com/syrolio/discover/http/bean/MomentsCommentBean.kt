/*
 * Holds one like or comment entry, linking sender and recipient as FormUserBean; the time exists
 * as a nullable Long and, separately, as the string addTime_.
 */
package com.syrolio.discover.http.bean

import com.callaro.fsutils.IYOKeep

/*点赞评论类*/
class MomentsCommentBean:IYOKeep {
    var id:String? = null
    var addTime_:String? = null
    var addTime:Long? = null
    //评论或回复的内容
    var context:String? = null
    //回复谁
    var toUser:FormUserBean? = null
    //回复的人
    var formUser:FormUserBean? = null
    //点赞数量
    var dig:Int = 0
    //父评论id
    var parentId:Int = 0
}
