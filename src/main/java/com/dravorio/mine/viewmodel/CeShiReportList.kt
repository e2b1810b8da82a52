/*
 * Adds a paged report-list call to UserApiService that converts its numeric paging arguments into
 * strings for getMyToolReport.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.syrolio.match.bean.ZlCeShiReportBean

suspend fun UserApiService.getCeShiReportList(index: Int, pageSize: Int): HttpYOModel<ListBean<ZlCeShiReportBean>> =
    getMyToolReport(index.toString(), pageSize.toString())
