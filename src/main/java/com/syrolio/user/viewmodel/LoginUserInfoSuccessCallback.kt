/*
 * Singleton success handler for a user info response; invoke accepts the model and returns Unit
 * without reading it.
 */
package com.syrolio.user.viewmodel

import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yonetwork.HttpYOModel

object LoginUserInfoSuccessCallback : Function1<HttpYOModel<UserInfoYOModel>, Unit> {

    override fun invoke(model: HttpYOModel<UserInfoYOModel>) {

    }
}
