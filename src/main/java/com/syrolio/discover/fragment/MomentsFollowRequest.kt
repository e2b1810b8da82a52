/*
 * Suspending extension that passes the follow map to postFollow.
 */
package com.syrolio.discover.fragment

import api.MomentsService
import com.dravorio.yonetwork.HttpYOModel

suspend fun MomentsService.requestFollow(map: HashMap<String, Any>): HttpYOModel<String> = postFollow(map)
