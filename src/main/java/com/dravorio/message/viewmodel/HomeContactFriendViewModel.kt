/*
 * Wraps four network calls for the contact and friend screens. Each method creates a fresh
 * live-data holder, starts a request through YOHttpManager and returns the holder at once, so the
 * caller observes it for the result. ResponseValidator decides whether a response counts as
 * success. Successful responses are posted to the holder, while failures only show a toast and
 * post nothing. Paging state is kept in mutable fields, but the list methods take page and size as
 * arguments.
 */
package com.dravorio.message.viewmodel

import crypto.StringDecoder
import com.dravorio.mine.http.bean.FriendsBean
import com.dravorio.mine.http.bean.LikeMeBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.viewmodel.BaseYOVModel
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.youicomponet.util.ToastHelper
import app.home.HomeApiService
import app.network2.ChatApi
import app.util.ResponseValidator

/**
 * 用户 viewModel
 */
class HomeContactFriendViewModel : BaseYOVModel() {
    // 分页状态
    var currentPage = 1
    /**
     * Page size callers can pass to the list methods, which do not read it themselves.
     */
    val defaultPageSize = 20
    var hasMore = false  // 是否还有更多数据
    var endReached = false // 是否滚动到底部
    var loading = false  // 加载中
    var refreshing = false  // 下拉刷新中
    var pageCount:Int = 0  // 总页数

fun cleanInvalidAccount(): OnceYOLiveData<HttpYOModel<Any>> {
    val resultLiveData = OnceYOLiveData<HttpYOModel<Any>>()
    // The holder is returned before this request completes, and the value arrives later only
    // through onSuccess; on failure the toast shows the message or empty text when msg is null.
    YOHttpManager.request(ChatApi::class.java,{ api ->
        api.cleanInvalidAccount()
    }, onFail = {
        ToastHelper.toaster.showDelayed(it.msg?:"")
    }, onSuccess = {
        resultLiveData.postValue(it)
    },isSuccess = {
        ResponseValidator.instance.isSuccess(it)
    }
    )
    return resultLiveData
}


    /**
     * The currentPage parameter shadows the field of the same name, so the field's paging state is
     * neither read nor advanced here.
     */
    fun findIntimacyUser(currentPage: Int,pageSize: Int): OnceYOLiveData<HttpYOModel<FriendsBean>> {
        val liveData = OnceYOLiveData<HttpYOModel<FriendsBean>>()
        val params = HashMap<String, String>()
        // Query keys come from StringDecoder, and both values go out as decimal strings, for
        // example page 2 and size 20 become "2" and "20".
        params[StringDecoder.decode("", "")] = currentPage.toString()
        params[StringDecoder.decode("", "")] = pageSize.toString()

        YOHttpManager.request(ChatApi::class.java,{ api ->
            api.findIntimacyUser(params)
        }, onFail = {
            ToastHelper.toaster.showDelayed(it.msg?:"")
        }, onSuccess = {
            liveData.postValue(it)
        },isSuccess = {
            ResponseValidator.instance.isSuccess(it)
        }
        )
        return liveData
    }

    fun friendList(currentPage: Int,pageSize: Int): OnceYOLiveData<HttpYOModel<LikeMeBean>> {
        val liveData = OnceYOLiveData<HttpYOModel<LikeMeBean>>()
        val params = HashMap<String, String>()
        params[StringDecoder.decode("", "")] = currentPage.toString()
        params[StringDecoder.decode("", "")] =  pageSize.toString()

        YOHttpManager.request(ChatApi::class.java,{ api ->
            api.getFriendList(params)
        }, onFail = {
            ToastHelper.toaster.showDelayed(it.msg?:"")
        }, onSuccess = {
            liveData.postValue(it)
        },isSuccess = {
            ResponseValidator.instance.isSuccess(it)
        }
        )
        return liveData
    }

    /**
     * 向用户发送打招呼
     */
    fun sayHi(userId: String): OnceYOLiveData<HttpYOModel<String>> {
        val resultObserver = OnceYOLiveData<HttpYOModel<String>>()
         // Single-entry map pairing a decoded key with the target user id; unlike the other calls,
         // this request goes through HomeApiService instead of ChatApi.
         val params = mapOf<String, String>(
             StringDecoder.decode("", "")  to userId
         )
        YOHttpManager.request(HomeApiService::class.java,{ api ->
            api.sendChatGreet(params)
        }, onFail = {
            ToastHelper.toaster.showDelayed(it.msg?:"")
        }, onSuccess = {
            resultObserver.postValue(it)
        },isSuccess = {
            ResponseValidator.instance.isSuccess(it)
        }
        )
        return resultObserver
    }
}
