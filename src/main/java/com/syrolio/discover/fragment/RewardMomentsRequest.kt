package com.syrolio.discover.fragment

import momentsapi.MomentsService

internal suspend fun MomentsService.rewardMomentsRequest(params: Map<String, String>) =
    rewardMoments(params)
