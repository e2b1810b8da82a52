/*
 * Suspend extension on ChatApi that passes the params map to getQuickReplyPage and returns its
 * paged CommTextBean response unchanged.
 */
package com.dravorio.message.viewmodel

import app.network2.ChatApi
import com.dravorio.mine.http.bean.CommTextBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean

internal suspend  fun ChatApi.fetchQuickReply(params:HashMap<String,String>): HttpYOModel<ListBean<CommTextBean>> {
    return getQuickReplyPage(params)
}
