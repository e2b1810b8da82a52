/*
 * Requests the tool report list from the user API and returns the wrapped list response without
 * filtering or mapping.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.ToolReportBean
import com.dravorio.yonetwork.HttpYOModel
import java.util.ArrayList

internal suspend fun fetchToolReport(apiService: UserApiService): HttpYOModel<ArrayList<ToolReportBean>> {
    return apiService.getToolReportList()
}
