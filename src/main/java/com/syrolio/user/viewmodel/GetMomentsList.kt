/*
 * Suspending shortcut that loads a list of moments from getMomentList, passing the caller's params
 * map through untouched.
 */
package com.syrolio.user.viewmodel

import app.api2.UserHttpService
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.syrolio.discover.http.bean.MomentsListEntity
import java.util.HashMap

suspend fun UserHttpService.getMomentsList(params: HashMap<String, String>): HttpYOModel<ListBean<MomentsListEntity.ListEntity>> =
    getMomentList(params)
