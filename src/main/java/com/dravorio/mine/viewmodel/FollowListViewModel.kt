/*
 * Requests one page of a follow list through UserApiService and returns a fresh LiveData per call,
 * which receives the HTTP result when the request finishes.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.FollowBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.viewmodel.BaseYOVModel
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.youicomponet.util.loadmore.ListBean

class FollowListViewModel : BaseYOVModel() {


    fun getFollowList(index: Int,pageSize:Int): OnceYOLiveData<HttpYOModel<ListBean<FollowBean>>> {
        val followLiveData = OnceYOLiveData<HttpYOModel<ListBean<FollowBean>>>()

        YOHttpManager
            .request(UserApiService::class.java,{
                // Index and page size are sent as strings.
                it.getFollowList(index.toString(),pageSize.toString())
            }, onResult = {
                followLiveData.postValue(it)
            })
        // Returned before the response arrives, so callers must observe this instance to get the
        // result.
        return followLiveData

    }

}
