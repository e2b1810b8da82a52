/*
 * Deletes a moment through the moments service and hands back a LiveData that receives the
 * response only when it counts as a success.
 */
package com.syrolio.discover

import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.viewmodel.BaseYOVModel
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import api.MomentsService
import app.util.ResponseValidator
import crypto.StringDecoder

class MomentsListViewModel:BaseYOVModel() {

    fun deleteMoments(momentId:Long):OnceYOLiveData<HttpYOModel<String?>>{
        val map: Map<String, String> = mapOf(
            StringDecoder.decode("", "") to momentId.toString())

        // The LiveData is returned before the request finishes; postValue fills it later from the
        // callback, and a failed response leaves it without a value.
        val result = OnceYOLiveData<HttpYOModel<String?>>()
        YOHttpManager.request(MomentsService::class.java, {
            it.delete(
                    map
            )
        }, null, null, null, null, {
            if(ResponseValidator.isSuccess(it)){
                result.postValue(it)
            }

        })
        return result
    }
}
