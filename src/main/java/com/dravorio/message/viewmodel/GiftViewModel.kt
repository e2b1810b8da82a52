/*
 * Wraps chat network calls so each one hands back an observable holder at once, before the
 * response arrives. Every companion function builds a new OnceYOLiveData, starts a YOHttpManager
 * request against ChatApi, and posts the whole HttpYOModel into that holder from onSuccess. No
 * error callback is passed, so the holder gets a value only through onSuccess. Some calls tie the
 * request to a caller's LifecycleCoroutineScope, and one adds a retry strategy. The instance
 * itself keeps only two MutableLiveData fields, separate from the companion requests.
 */
package com.dravorio.message.viewmodel

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import com.dravorio.message.bean.BackpackData
import com.dravorio.message.bean.GiftGroupBean
import com.dravorio.mine.http.bean.UserCenterBean
import com.dravorio.mine.http.bean.UserCoinBean
import com.syrolio.home.http.bean.RemindConfigBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.viewmodel.BaseYOVModel
import com.dravorio.yonetwork.DefaultRetry3FSStrategy
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import app.network2.ChatApi

class GiftViewModel : BaseYOVModel() {
    companion object {

        /**
         * 获取礼物
         */
        fun getGiftData(type: String): OnceYOLiveData<HttpYOModel<List<GiftGroupBean>>> {
            // A fresh holder per call means two calls never share a result; callers must observe
            // the returned object.
            val liveData = OnceYOLiveData<HttpYOModel<List<GiftGroupBean>>>()
            // The request is started and the method returns before any response, so the holder is
            // empty on return.
            YOHttpManager.request(
                ChatApi::class.java,
                api = {
                    it.getGiftList(type)
                },
                onSuccess = {
                    liveData.postValue(it)
                }
            )
            return liveData
        }

        fun getBackpackGiftData(type: String): OnceYOLiveData<HttpYOModel<List<BackpackData>>> {
            val liveData = OnceYOLiveData<HttpYOModel<List<BackpackData>>>()
            // No scope argument is passed here, so whatever default YOHttpManager uses applies,
            // unlike getImCenter.
            YOHttpManager.request(
                ChatApi::class.java,
                api = {
                    it.getBackpackList(type)
                },
                onSuccess = {
                    liveData.postValue(it)
                }
            )
            return liveData
        }

        fun getImCenter(
            scope: LifecycleCoroutineScope,
            types: String,
            userId: String
        ): OnceYOLiveData<HttpYOModel<UserCenterBean>> {
            val liveData = OnceYOLiveData<HttpYOModel<UserCenterBean>>()
            // Passing the caller's scope ties this request to that lifecycle.
            YOHttpManager.request(
                ChatApi::class.java,
                api = {
                    it.getImCenter(types, userId)
                },
                scope = scope,
                onSuccess = {
                    liveData.postValue(it)
                }
            )
            return liveData
        }

        //获取用户钻石信息
        fun getUserCoinData(scope: LifecycleCoroutineScope): OnceYOLiveData<HttpYOModel<UserCoinBean>> {
            val liveData = OnceYOLiveData<HttpYOModel<UserCoinBean>>()
            // Only this call sets a retryStrategy, given as the DefaultRetry3FSStrategy class.
            YOHttpManager.request(
                ChatApi::class.java,
                api = {
                    it.getUserCoinInfo()
                },
                scope = scope,
                retryStrategy = DefaultRetry3FSStrategy::class.java,
                onSuccess = {
                    liveData.postValue(it)
                }
            )
            return liveData
        }

        /**
         * 对礼物消息处理，直接对象传值
         */
        fun setGiftMsg(
            scope: LifecycleCoroutineScope,
            url: String,
            paramsMap: Map<String, String>
        ): OnceYOLiveData<HttpYOModel<Any>> {
            val liveData = OnceYOLiveData<HttpYOModel<Any>>()
            // The caller picks the path and the paramsMap is sent with it, so one method serves
            // any gift message endpoint.
            YOHttpManager.request(
                ChatApi::class.java,
                api = {
                    it.postToPath(url, paramsMap)
                },
                scope = scope,
                onSuccess = {
                    liveData.postValue(it)
                }
            )
            return liveData
        }
    }


    /**
     * These instance fields are filled by callers, not by the companion requests.
     */
    val giftLiveData = MutableLiveData<Int>()
    val backpackLiveData = MutableLiveData<RemindConfigBean>()

}
