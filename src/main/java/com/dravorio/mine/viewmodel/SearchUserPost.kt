/*
 * Callback bound to one OnceYOLiveData that forwards each search-user response to its observers
 * through postValue.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yologinbase.bean.PersonsBean
import com.dravorio.yonetwork.HttpYOModel

/**
 * 搜索用户
 */
class SearchUserPost(private val liveData: OnceYOLiveData<HttpYOModel<List<PersonsBean>>>) :
    (HttpYOModel<List<PersonsBean>>?) -> Unit {
    /**
     * A null response is posted as it is, so observers can receive null.
     */
    override fun invoke(response: HttpYOModel<List<PersonsBean>>?) {
        liveData.postValue(response)
    }
}
