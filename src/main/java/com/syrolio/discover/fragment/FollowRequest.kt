/*
 * Sends the parameter map through the service's postFollow call and returns its response
 * unchanged.
 */
package com.syrolio.discover.fragment

import api.MomentsService
import com.dravorio.yonetwork.HttpYOModel

@Suppress("unused")
private suspend inline fun MomentsService.followRequest(map: HashMap<String, Any>): HttpYOModel<String> =
    this.postFollow(map)
