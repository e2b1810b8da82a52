/*
 * Handler that reads the response's data property and discards the value.
 */
package com.syrolio.user.viewmodel

import com.dravorio.yonetwork.HttpYOModel

class UserReportDataHandler : Function1<HttpYOModel<*>, Unit> {

    override fun invoke(resultModel: HttpYOModel<*>) {
        resultModel.data
    }
}
