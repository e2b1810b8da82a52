package com.syrolio.discover.fragment

import momentsapi.MomentsService

internal suspend fun MomentsService.momentsLikeNumRequest() =
    getMomentsLikeNum()
