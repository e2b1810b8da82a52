/*
 * Suspending wrapper that passes the parameter map to getUserCenter and returns its UserCenterBean
 * response.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.UserCenterBean
import com.dravorio.yonetwork.HttpYOModel

private suspend fun UserApiService.getYOUserCenterBean(context:Map<String,String>): HttpYOModel<UserCenterBean> = getUserCenter(context)
