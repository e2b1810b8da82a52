/*
 * Callback that pushes each quick-reply page response into the OnceYOLiveData given at
 * construction.
 */
package com.dravorio.message.viewmodel

import com.dravorio.mine.http.bean.CommTextBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.loadmore.ListBean
import kotlin.jvm.internal.Lambda

internal class QuickReply3(private val liveData:OnceYOLiveData<HttpYOModel<ListBean<CommTextBean>>>) : Lambda<Unit>(1),
    (HttpYOModel<ListBean<CommTextBean>>?) -> Unit {
    override fun invoke(p1: HttpYOModel<ListBean<CommTextBean>>?) {
        // The value is posted as received: null and failed responses are not filtered out here.
        liveData.postValue(p1)
    }
}
