/*
 * Suspending MomentsService extension that forwards params unchanged to rewardMoments.
 */
package com.syrolio.discover.fragment

import api.MomentsService

internal suspend fun MomentsService.rewardMomentsRequest(params: Map<String, String>) =
    rewardMoments(params)
