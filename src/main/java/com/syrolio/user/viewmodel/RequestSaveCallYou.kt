/*
 * Extension on UserHttpService that passes params to saveCallYou and returns its nullable result.
 */
package com.syrolio.user.viewmodel

import app.api2.UserHttpService
import com.dravorio.yonetwork.HttpYOModel

suspend fun UserHttpService.requestSaveCallYou(params: HashMap<String, Any>): HttpYOModel<Any>? {
    return saveCallYou(params)
}
