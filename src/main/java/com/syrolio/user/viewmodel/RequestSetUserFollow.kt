/*
 * Extension on UserHttpService that passes params to collectUser and returns its nullable result.
 */
package com.syrolio.user.viewmodel

import app.api2.UserHttpService
import com.dravorio.yonetwork.HttpYOModel

suspend fun UserHttpService.requestSetUserFollow(params: HashMap<String, Any>): HttpYOModel<Any>? {
    return collectUser(params)
}
