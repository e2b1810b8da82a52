/*
 * Function object that passes each check-in calendar response it receives, null included, to
 * postValue on the OnceYOLiveData given to its constructor.
 */
package com.syrolio.home.viewmodel

import com.dravorio.mine.http.bean.FsCheckInCalendarBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

/** post数据 签到日历 实现  */
class CheckInCalendarPoster(private val liveData: OnceYOLiveData<HttpYOModel<FsCheckInCalendarBean>>) :
    (HttpYOModel<FsCheckInCalendarBean>?) -> Unit {
    override fun invoke(data: HttpYOModel<FsCheckInCalendarBean>?) {
        liveData.postValue(data)
    }
}
