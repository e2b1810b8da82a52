/*
 * Suspending UserApiService extension that takes no parameters and returns the
 * getRechargeChannelList response unchanged.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.yonetwork.HttpYOModel
import com.syrolio.paymodel.bean.PayConfigBean

suspend fun UserApiService.domcRechargeChannelListRequest(): HttpYOModel<List<PayConfigBean>> =
        getRechargeChannelList()
