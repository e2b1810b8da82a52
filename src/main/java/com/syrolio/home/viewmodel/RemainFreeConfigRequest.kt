/*
 * Suspend extension that fetches the remain-free configuration by delegating to
 * getRemainFreeConfig with no arguments.
 */
package com.syrolio.home.viewmodel

import app.home.HomeApiService
import com.dravorio.yonetwork.HttpYOModel
import com.syrolio.home.http.bean.RemindConfigBean

internal suspend fun HomeApiService.remainFreeConfigRequest(): HttpYOModel<RemindConfigBean> =
    getRemainFreeConfig()
