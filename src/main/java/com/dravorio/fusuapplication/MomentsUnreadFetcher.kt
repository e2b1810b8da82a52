package com.dravorio.fusuapplication

import com.dravorio.yonetwork.HttpYOModel
import com.syrolio.discover.http.bean.MomentsUnreadBean
import api.MomentsService

suspend fun MomentsService.fetchMomentsUnread(): HttpYOModel<MomentsUnreadBean> {
    return getMomentsUnread()
}
