/*
 * Wraps user-profile requests to UserHttpService, each sent through YOHttpManager.request.
 * getLoginUserInfo publishes an accepted profile both to userInfoLiveData and to an optional
 * callback. Each companion function creates a fresh OnceYOLiveData, starts its request and returns
 * that LiveData at once; the response is posted into it later from the request's result or success
 * callback. Several request bodies are HashMaps whose keys come from StringDecoder.decode. The
 * companion also holds one shared instance of this view model, obtained through
 * ViewModelStoreHolder.
 */
package com.syrolio.user.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api2.UserHttpService
import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.dravorio.mine.http.bean.MinePictureEntity
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yobasecomponet.viewmodel.BaseYOVModel
import com.dravorio.yonetwork.DefaultRetry3FSStrategy
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.syrolio.discover.http.bean.MomentsListEntity
import com.syrolio.user.bean.AiAudioUrlBean
import com.syrolio.user.bean.ReportUserTypeBean
import crypto.StringDecoder
import resource.AppContext
import app.util.ResponseValidator
import app.viewmodel.ViewModelStoreHolder

class UserDetailYOViewModel : BaseYOVModel() {

    /**
     * Written only by getLoginUserInfo, and only when ResponseValidator accepts the response, so
     * observers keep the last accepted profile after a failed call.
     */
    val userInfoLiveData = MutableLiveData<UserInfoYOModel>()

    /**
     * 获取登录的用户信息
     *
     * @param userId 用户ID
     */
    fun getLoginUserInfo(userId: String, tab: String, fromVisit: String, source: String, resultCallBack: ((Boolean, UserInfoYOModel?)->Unit)?) {
        // The onResult handler gets a nullable model and decides success itself through
        // ResponseValidator. On rejection the callback receives false plus t?.data, which may be
        // null. DefaultRetry3FSStrategy is passed as the retry strategy, as in getAiUserInfo.
        YOHttpManager.request(UserHttpService::class.java,
            { service -> service.getUserInfo(userId, tab, fromVisit, source) },
            onFail = { },
            onResult = { t: HttpYOModel<UserInfoYOModel>? ->
                val isOk = ResponseValidator.isSuccess(t)
                if (isOk) {
                    // postValue hands the value to the main thread asynchronously, so the callback
                    // on the next line can run before observers of userInfoLiveData see the new
                    // profile.
                    userInfoLiveData.postValue(t?.data)
                    resultCallBack?.invoke(true, t?.data)
                } else resultCallBack?.invoke(false, t?.data)
            },
            onError = { },
            retryStrategy = DefaultRetry3FSStrategy::class.java
        )
    }

    /**
     * The companion is initialized once, when the class is first loaded. The instance property
     * runs its provider lookup at that moment, and every caller afterwards reads that same
     * reference.
     */
    companion object {

        // 通过应用级 ViewModelProvider 获取的共享实例
        val instance: UserDetailYOViewModel =
            ViewModelStoreHolder.createProvider(AppContext.getApplication()).get(UserDetailYOViewModel::class.java)

        /**     业务接口
         * @param model_id 用户id
         */
        fun saveCallYou(model_id: String, scene_id: String): OnceYOLiveData<HttpYOModel<Any>> {
            // Each call gets its own OnceYOLiveData, so callers must observe the returned object;
            // nothing is shared between calls.
            val live = OnceYOLiveData<HttpYOModel<Any>>()
            // Two entries are sent: model_id and scene_id, each under a key from
            // StringDecoder.decode.
            val body = HashMap<String, Any>().apply {
                put(StringDecoder.decode("", ""), model_id)
                put(StringDecoder.decode("", ""), scene_id)
            }

            // onResult posts whatever model arrives, including a failed or null one, so observers
            // must check the response themselves. onFail also shows msg as a toast, or an empty
            // string when msg is null.
            YOHttpManager.request(
                UserHttpService::class.java,
                { service -> service.saveCallYou(body) },
                onFail = {
                    ToastHelper.showToast(it.msg ?: "")
                },
                onResult = {
                    live.postValue(it)
                },
                onError = { }
            )
            return live
        }

        /**    业务接口
         * 获取AI人
         * @param lng 类型
         * @param userId 用户id
         */
        fun getAiList(
            lng: String,
            userId: String,
        ): OnceYOLiveData<HttpYOModel<ListBean<AiInfoDetailBean>>> {
            // The body here is typed HashMap<String, String>, because both lng and userId are
            // already strings.
            val live = OnceYOLiveData<HttpYOModel<ListBean<AiInfoDetailBean>>>()
            val body = HashMap<String, String>().apply {
                put(StringDecoder.decode("", ""), lng)
                put(StringDecoder.decode("", ""), userId)
            }
            // Only the onSuccess path posts to live, so a failed request leaves the returned
            // LiveData without a value apart from the toast.
            YOHttpManager.request(
                UserHttpService::class.java,
                { service -> service.getAiList(body) },
                onFail = {
                    ToastHelper.showToast(it.msg ?: "")
                },
                onSuccess = { t: HttpYOModel<ListBean<AiInfoDetailBean>> ->
                    live.postValue(t)
                },
                onError = { }
            )
            return live
        }

        /**     业务接口
         * 获取Ai用户信息
         * @param mid 用户id
         */
        fun getAiUserInfo(mid: String): OnceYOLiveData<HttpYOModel<AiInfoDetailBean>> {
            val live = OnceYOLiveData<HttpYOModel<AiInfoDetailBean>>()
            // mid is passed straight to getAiInfo with no body map. The onFail handler is empty
            // here, so a failure shows no toast. This call uses the same retry strategy as
            // getLoginUserInfo.
            YOHttpManager.request(
                UserHttpService::class.java,
                { service -> service.getAiInfo(mid) },
                onFail = { },
                onSuccess = { t: HttpYOModel<AiInfoDetailBean> ->
                    live.postValue(t)
                },
                onError = { },
                retryStrategy = DefaultRetry3FSStrategy::class.java
            )

            return live
        }

        /**     业务接口
         *  编辑用户备注
         *  @param model_id 用户mid
         *  @param aliasTxt
         */
        fun editUserAlias(model_id: String, aliasTxt: String): OnceYOLiveData<HttpYOModel<Any>> {
            val live = OnceYOLiveData<HttpYOModel<Any>>()
            // The body holds the target model_id and the new alias text, each under a decoded key.
            val body = HashMap<String, Any>().apply {
                put(StringDecoder.decode("", ""), model_id)
                put(StringDecoder.decode("", ""), aliasTxt)
            }
            YOHttpManager.request(
                UserHttpService::class.java,
                { service -> service.setUserAlias(body) },
                onFail = {
                    ToastHelper.showToast(it.msg ?: "")
                },
                onSuccess = { t: HttpYOModel<Any> ->
                    live.postValue(t)
                },
                onError = { }
            )
            return live
        }

        /**     业务接口
         * 动态更多照片
         * @param model_id 用户mid
         * @param type 类型
         */
        fun getPhotoList(
            model_id: String,
            type: Int,
        ): OnceYOLiveData<HttpYOModel<ListBean<MinePictureEntity>>> {
            val live = OnceYOLiveData<HttpYOModel<ListBean<MinePictureEntity>>>()

            // model_id and type go straight to getUserPhotoList as arguments, not in a map.
            YOHttpManager.request(
                UserHttpService::class.java,
                { service -> service.getUserPhotoList(model_id, type) },
                onFail = {
                    ToastHelper.showToast(it.msg ?: "")
                },
                onSuccess = { t: HttpYOModel<ListBean<MinePictureEntity>> ->
                    live.postValue(t)
                },
                onError = { }
            )
            return live
        }

        /**    业务接口
         * 动态更多照片
         * @param type 类型
         */
        fun getMyPhotoList(
            type: Int,
        ): OnceYOLiveData<HttpYOModel<ListBean<MinePictureEntity>>> {
            val live = OnceYOLiveData<HttpYOModel<ListBean<MinePictureEntity>>>()
            // Unlike getPhotoList, no user id is sent; the request carries only type.
            YOHttpManager.request(
                UserHttpService::class.java,
                { service -> service.getPhotoList(type) },
                onFail = {
                    ToastHelper.showToast(it.msg ?: "")
                },
                onSuccess = { t: HttpYOModel<ListBean<MinePictureEntity>> ->
                    live.postValue(t)
                },
                onError = { }
            )
            return live
        }

        /**    业务接口
         * 动态列表
         */
        fun getMomentsList(body: Map<String, Any>): OnceYOLiveData<HttpYOModel<ListBean<MomentsListEntity.ListEntity>>> {
            val live = OnceYOLiveData<HttpYOModel<ListBean<MomentsListEntity.ListEntity>>>()
            // Every value in the caller's map is turned into a string and copied into a new
            // HashMap, so the caller's map is not handed to the service. For example, {page: 2}
            // becomes {page: "2"}.
            YOHttpManager.request(
                UserHttpService::class.java,
                { service -> service.getMomentList(HashMap(body.mapValues { it.value.toString() })) },
                onFail = {
                    ToastHelper.showToast(it.msg ?: "")
                },
                onSuccess = { t: HttpYOModel<ListBean<MomentsListEntity.ListEntity>> ->
                    live.postValue(t)
                },
                onError = { }
            )
            return live
        }

        /**
         * 关注好友
         * @param pam 需要关注好友的ID
         * @param isChecket 当前是否已选中
         */
        fun setUserFollow(pam: String, isChecket: Boolean): OnceYOLiveData<HttpYOModel<Any>> {
            val live = OnceYOLiveData<HttpYOModel<Any>>()
            val body = HashMap<String, Any>().apply {
                put(StringDecoder.decode("", ""), pam)
                // The value sent is the opposite of the current checked state: isChecket = true
                // sends 0, false sends 1.
                var fstatus = if (isChecket) 0 else 1
                put(StringDecoder.decode("", ""), fstatus)
                // A third entry is always sent with the fixed value 1, whatever the inputs.
                put(StringDecoder.decode("", ""), 1)
            }


            // As in saveCallYou, onResult posts every result to live, not only successful ones.
            YOHttpManager.request(
                UserHttpService::class.java,
                { service -> service.collectUser(body) },
                onFail = {
                    ToastHelper.showToast(it.msg ?: "")
                },
                onResult = {
                    live.postValue(it)
                },
                onError = { }
            )
            return live
        }


        fun goAiListener(model_id: String):OnceYOLiveData<HttpYOModel<AiAudioUrlBean>>{

            // The body carries only model_id, under a decoded key. The AiAudioUrlBean in the
            // response reaches callers only through the onSuccess path.
            var body = HashMap<String, Any>().apply {
                put(StringDecoder.decode("", ""), model_id)
            }

            val live = OnceYOLiveData<HttpYOModel<AiAudioUrlBean>>()
            YOHttpManager.request(
                UserHttpService::class.java,
                { service -> service.requestAiAudition(body) },
                onFail = {
                    ToastHelper.showToast(it.msg ?: "")
                },
                onSuccess = { t: HttpYOModel<AiAudioUrlBean> ->
                    live.postValue(t)
                },
                onError = { }
            )
            return live
        }


        fun userReport(params: Map<String, Any>): OnceYOLiveData<HttpYOModel<Any>> {
            val live = OnceYOLiveData<HttpYOModel<Any>>()
            // The caller's map is copied into a HashMap for addComplaint, and the response is cast
            // to HttpYOModel<Any>? so it fits the LiveData type. No onError handler is passed
            // here.
            YOHttpManager.request(
                UserHttpService::class.java,
                { service -> service.addComplaint(HashMap(params)) as HttpYOModel<Any>? },
                onFail = {
                    ToastHelper.showToast(it?.msg + "")
                },
                onResult = {
                    live.postValue(it)
                }
            )
            return live
        }


        /**
         * 举报类型
         */
        fun userReportType(params: HashMap<String, Any>): OnceYOLiveData<HttpYOModel<List<ReportUserTypeBean>>> {
            val live = OnceYOLiveData<HttpYOModel<List<ReportUserTypeBean>>>()
            // Only an onSuccess handler is given, so live is posted to only from that path, and no
            // toast is shown. params is passed to getComplaintCategories as is, without being
            // copied.
            YOHttpManager.request(
                UserHttpService::class.java,
                { service -> service.getComplaintCategories(params) },
                onSuccess = { t: HttpYOModel<List<ReportUserTypeBean>> ->
                    live.postValue(t)
                }
            )
            return live
        }
    }
}
