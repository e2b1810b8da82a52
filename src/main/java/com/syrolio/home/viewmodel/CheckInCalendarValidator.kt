/*
 * Treats a check-in calendar response as successful exactly when
 * ResponseValidator.instance.isSuccess accepts it, returning that result unchanged.
 */
package com.syrolio.home.viewmodel

import com.dravorio.mine.http.bean.FsCheckInCalendarBean
import com.dravorio.yonetwork.HttpYOModel
import app.util.ResponseValidator

/** 校验数据 签到日历 实现  */
object CheckInCalendarValidator : (HttpYOModel<FsCheckInCalendarBean>) -> Boolean {
    override fun invoke(data: HttpYOModel<FsCheckInCalendarBean>): Boolean {
        return ResponseValidator.instance.isSuccess(data)
    }
}
