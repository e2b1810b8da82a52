package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

/**
 * 意见反馈记录Bean
 */
data class FeedbackRecordBean(
    var addTime_: String?,
    var id: Long?,
    var images: String?,
    var remark: String?,
    var reply: String?,
    var status: Int?,
    var type: Int?,
    var type_: String?
):IYOKeep
