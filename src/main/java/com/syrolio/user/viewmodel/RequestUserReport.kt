/*
 * Extension on UserHttpService that passes map to addComplaint and returns its nullable result.
 */
package com.syrolio.user.viewmodel

import app.api2.UserHttpService
import com.dravorio.yonetwork.HttpYOModel

suspend fun UserHttpService.requestUserReport(map: MutableMap<String, Any>): HttpYOModel<*>? {
    return addComplaint(map)
}
