package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

/**
 * 是否有未读回复的Bean
 */
data class FeedbackUnReadBean(
    var unread: Int
):IYOKeep
