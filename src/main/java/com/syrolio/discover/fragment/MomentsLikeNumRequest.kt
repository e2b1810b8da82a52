/*
 * Suspending MomentsService extension that returns getMomentsLikeNum's result as is.
 */
package com.syrolio.discover.fragment

import api.MomentsService

internal suspend fun MomentsService.momentsLikeNumRequest() =
    getMomentsLikeNum()
