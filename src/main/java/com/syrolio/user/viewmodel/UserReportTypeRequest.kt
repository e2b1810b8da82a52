/*
 * Suspending extension on UserHttpService that hands the query map unchanged to
 * getComplaintCategories and returns its non-null report type list response.
 */
package com.syrolio.user.viewmodel

import app.api2.UserHttpService
import com.dravorio.yonetwork.HttpYOModel
import com.syrolio.user.bean.ReportUserTypeBean
import java.util.HashMap

suspend fun UserHttpService.userReportType(map: HashMap<String, Any>): HttpYOModel<List<ReportUserTypeBean>> {
    return getComplaintCategories(map)
}
