package com.syrolio.discover.fragment

import api.MomentsService

/**
 * 点赞 / 取消点赞请求
 *
 * @param isLike 当前是否已点赞，已点赞：true（取消点赞） ， 未点赞: false（点赞）
 */
internal suspend fun MomentsService.likeMomentsRequest(isLike: Boolean, params: Map<String, String>) = (
        if (isLike)
            cancelLikeMoments(params) else likeMoments(params)
        )
