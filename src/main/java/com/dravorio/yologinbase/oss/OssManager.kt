/*
 * Uploads local images, or a video with its cover image, to an OSS bucket using temporary STS
 * credentials. Each call first requests a token from getOssToken, passing the caller's bizType.
 * When the token arrives, a Dispatchers.IO coroutine builds a fresh OSSClient and stores bucket,
 * host and key prefix in the shared object fields. It then skips any object that already exists,
 * uploads the rest and returns public URLs through VideoUploadListener. The shared fields always
 * hold the values from the most recent token response.
 */
package com.dravorio.yologinbase.oss

import android.text.TextUtils

import androidx.lifecycle.LifecycleOwner

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.dravorio.yologinbase.bean.OssConfigEntity
import com.dravorio.yologinbase.bean.VideoInfoBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.lifecycleJob

import app.file.FileUtils
import app.log.AppLog
import network.api.UserApi
import resource.AppContext

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object OssManager {

    /**
     * Replaced on every upload call with a client built from that call's token.
     */
    var ossClient: OSSClient? = null
    var bucket: String? = null
    var host: String? = null
    var objectKey: String? = null

    /**
     * 头像
     */
    var avatarType = "avatar"

    /**
     * 身份证
     */
    var idCardType = "idCard"

    /**
     * 动态
     */
    var momentsType = "moments"



    /**
     * 群聊头像修改
     */
    var groupAvatarType = "groupAvatar"

    /**
     * 相册
     */
    var albumType = "album"

    /**
     * Like the other type values here, this string is sent only as bizType in the token request.
     */
    var greetType = "greet"

    /**
     * 实名认证用的图片
     */
    var certifiedImageType = "certifiedImage"

    /**
     * 意见投诉反馈用的图片
     */
    var suggestionsComplaintsType = "suggestionsComplaints"

    /**
     * 支付风险用的图片
     */
    var payRiskType = "payRisk"

    /**
     * 视频通话用的
     */
    var videoType = "video"

    // The names the pages call the two uploads by.
    fun uploadFiles(owner: LifecycleOwner, picPath: List<String>?, bizType: String, callBack: VideoUploadListener?) =
        uploadPicByPath(owner, picPath, bizType, callBack)

    fun upload(owner: LifecycleOwner, picPath: List<String>?, bizType: String, callBack: VideoUploadListener?) =
        uploadPicByPath(owner, picPath, bizType, callBack)

    fun uploadVideo(videoInfoBean: VideoInfoBean?, bizType: String, callBack: VideoUploadListener?) =
        uploadVideoByPath(videoInfoBean, bizType, callBack)

    fun upload(videoInfoBean: VideoInfoBean?, bizType: String, callBack: VideoUploadListener?) =
        uploadVideoByPath(videoInfoBean, bizType, callBack)

    /**
     * Uploads picPath in order and delivers the URLs on the main thread through onListLoaded. If
     * no URL was collected, it calls onError instead. lifecycleScope is passed to lifecycleJob
     * together with the launched IO job.
     */
    fun uploadPicByPath(lifecycleScope: LifecycleOwner, picPath: List<String>?, bizType: String,callBack: VideoUploadListener?) {
        // A null or empty list fails before any network request is made.
        if(picPath == null || picPath.isEmpty()) {
            callBack?.onError("no data----->")
            return
        }
        val body = HashMap<String, Any>()
        body["bizType"] = bizType
        YOHttpManager.request(UserApi::class.java, { it.getOssToken(body) }, onResult = { ossConfigEntity: HttpYOModel<OssConfigEntity>? ->
            if(ossConfigEntity?.data?.token == null|| TextUtils.isEmpty(ossConfigEntity.data?.token?.bucket) || TextUtils.isEmpty(ossConfigEntity.data?.token?.host) || TextUtils.isEmpty(ossConfigEntity.data?.token?.key) ){
                callBack?.onError("Response illegal")
            }else{
                GlobalScope.launch(Dispatchers.IO) {

                var resultList:ArrayList<String>? = null

                try {
                    if(AppEnv.isTestMode()){
                        AppLog.logDebug("uploadPicByPath","start bizType=${bizType},picPath.first=${picPath.first()}")
                    }

                    resultList  = arrayListOf()
                    // Exceptions in this block are logged and clear the list, so a partial
                    // upload is reported through onError.
                    try{
                        val bucket = ossConfigEntity.data!!.token!!.bucket
                        val host =  ossConfigEntity.data!!.token!!.host
                        val objectKey =  ossConfigEntity.data!!.token!!.key
                        OssManager.bucket = bucket
                        OssManager.host = host
                        OssManager.objectKey = objectKey
                        val conf: ClientConfiguration = ClientConfiguration()
                        conf.setConnectionTimeout(1000 * 20) // 连接超时
                        conf.setSocketTimeout(1000 * 20) // socket超时
                        // These settings allow six concurrent requests and two retries. The loop
                        // below still uploads one file at a time, because putObject is the
                        // synchronous call.
                        conf.setMaxConcurrentRequest(6); // 最大并发请求数
                        conf.setMaxErrorRetry(2); // 失败后最大重试次数
                        var credentialProvider =
                            OSSStsTokenCredentialProvider(
                                ossConfigEntity.data!!.token!!.accessId,
                                ossConfigEntity.data!!.token!!.accessSecret,
                                ossConfigEntity.data!!.token!!.securityToken
                            )
                        val client = OSSClient(AppContext.getContext(), host, credentialProvider, conf)
                        ossClient = client
                        var endUpload = false
                        // The first missing file sets endUpload, which skips that path and every
                        // later one. With paths [a, missing, b], only a's URL is returned.
                        picPath.forEach {pic ->
                            if(endUpload){
                                return@forEach
                            }
                            if(!File(pic).exists()){
                                endUpload = true
                                return@forEach
                            }
                            var localDir = objectKey + FileUtils.normalizeFileName(pic)
                            val localUrl = "https://" + bucket + "." + host + "/" + localDir
                            // A failed existence check counts as absent, so the file is uploaded
                            // anyway.
                            var isExist = try{
                                client.doesObjectExist(bucket, localDir)
                            }catch(e:Exception){
                                AppLog.logDebugNoTag("doesObjectExist1",e.message)
                                false
                            }
                            // Existing objects are not re-uploaded, but their URL is still added.
                            // Result order therefore matches input order.
                            if(isExist){
                                resultList?.add(localUrl)
                            }else{
                                val localPut = PutObjectRequest(bucket, localDir, pic)
                                client.putObject(localPut)
                                resultList?.add(localUrl)
                            }
                        }
                        if(AppEnv.isTestMode()){
                            AppLog.logDebug("uploadPicByPath","end ok bizType=${bizType},picPath.first=${resultList!!.first()}")
                        }
                    }catch(e:Exception){
                        AppLog.logDebugNoTag("doesObjectExist2",e.message)
                        resultList = null
                    }
                }catch(e:Exception){
                    // Clearing the list here turns any outer failure into the onError branch
                    // below.
                    resultList = null
                }
                // Results go back on the main thread, whatever the outcome.
                GlobalScope.launch(Dispatchers.Main) {
                    // An empty list is reported as an error. This happens, for example, when the
                    // first path does not exist.
                    if(resultList!=null && resultList!!.size>0){
                        callBack?.onListLoaded(resultList)
                    }else{
                        callBack?.onError("Upload Error")
                    }
                    if(AppEnv.isTestMode()){
                        AppLog.logDebug("uploadPicByPath","end finish bizType=${bizType},picPath.first=${resultList?.firstOrNull()}")
                    }
                }
            }.lifecycleJob(lifecycleScope)
            }

        })

    }


    /**
     * Uploads a video and its cover image and writes url and coverUrl onto videoInfoBean. The same
     * bean is then passed to onVideoReady. Every callback in this method is invoked from the IO
     * coroutine, not the main thread, and no lifecycle owner is involved.
     */
    fun uploadVideoByPath(videoInfoBean: VideoInfoBean?,bizType: String,callBack: VideoUploadListener?){
        // Both the video path and the cover path are required.
        if(videoInfoBean == null || TextUtils.isEmpty(videoInfoBean?.localPath)  || TextUtils.isEmpty(videoInfoBean?.coverPath)  ){
            callBack?.onError("没有数据----->")
            return
        }
        val body = HashMap<String, Any>()
        body["bizType"] = bizType

        YOHttpManager.request(UserApi::class.java, { it.getOssToken(body) }, onResult = { ossConfigEntity: HttpYOModel<OssConfigEntity>? ->
            if(ossConfigEntity?.data?.token == null){
                callBack?.onError("Response illegal")
            }else{
                GlobalScope.launch(Dispatchers.IO){
                    try{
                        val bucket = ossConfigEntity.data!!.token!!.bucket
                        val host =  ossConfigEntity.data!!.token!!.host
                        val objectKey =  ossConfigEntity.data!!.token!!.key
                        OssManager.bucket = bucket
                        OssManager.host = host
                        OssManager.objectKey = objectKey
                        if(TextUtils.isEmpty(bucket) || TextUtils.isEmpty(host) || TextUtils.isEmpty(objectKey)){
                            // This error is reported from the IO thread, and no client is created.
                            callBack?.onError("Token illegal")
                        }else{
                            val conf: ClientConfiguration = ClientConfiguration()
                            conf.setConnectionTimeout(1000 * 20) // 连接超时
                            conf.setSocketTimeout(1000 * 20) // socket超时
                            conf.setMaxConcurrentRequest(6); // 最大并发请求数
                            conf.setMaxErrorRetry(2); // 失败后最大重试次数
                            var credentialProvider =
                                OSSStsTokenCredentialProvider(
                                    ossConfigEntity.data!!.token!!.accessId,
                                    ossConfigEntity.data!!.token!!.accessSecret,
                                    ossConfigEntity.data!!.token!!.securityToken
                                )
                            val client = OSSClient(AppContext.getContext(), host, credentialProvider, conf)
                            ossClient = client
                            // The video and the cover share the same prefix, so only their
                            // normalized file names tell them apart.
                            var localDir = objectKey + FileUtils.normalizeFileName(videoInfoBean.localPath)

                            val localUrl = "https://" + bucket + "." + host + "/" + localDir

                            var pictureDir = objectKey + FileUtils.normalizeFileName(videoInfoBean.coverPath)
                            val pictureUrl = "https://" + bucket + "." + host + "/" + pictureDir

                            // Both existence checks run before any upload. If either check throws,
                            // control jumps to the catch, so onVideoReady is never called.
                            var isVideoExist = client.doesObjectExist(bucket, localDir)
                            var isImageExist = client.doesObjectExist(bucket, pictureDir)
                            // The three branches upload only whichever of the video and cover is
                            // missing. In every branch both url and coverUrl are set before
                            // onVideoReady.
                            if(isVideoExist){ //如果视频已经存在
                                videoInfoBean.url = localUrl
                                if(isImageExist){
                                    videoInfoBean.coverUrl = pictureUrl
                                }else{
                                    val imagePut = PutObjectRequest(bucket, pictureDir, videoInfoBean.coverPath)
                                    client.putObject(imagePut)
                                    videoInfoBean.coverUrl = pictureUrl
                                }
                                callBack?.onVideoReady(videoInfoBean)
                            }else if(isImageExist){ //如果视频不存在，图片存在
                                videoInfoBean.coverUrl = pictureUrl
                                val videoPut = PutObjectRequest(bucket, localDir, videoInfoBean.localPath)
                                client.putObject(videoPut)
                                videoInfoBean.url = localUrl
                                callBack?.onVideoReady(videoInfoBean)
                            }else{ //全部不存在
                                val videoPut = PutObjectRequest(bucket, localDir, videoInfoBean.localPath)
                                val imagePut = PutObjectRequest(bucket, pictureDir, videoInfoBean.coverPath)
                                // The video is uploaded before the cover. If the cover upload
                                // throws, url is already set on the bean, but the listener
                                // receives onError with the exception message instead of
                                // onVideoReady.
                                client.putObject(videoPut)
                                videoInfoBean.url = localUrl
                                client.putObject(imagePut)
                                videoInfoBean.coverUrl = pictureUrl
                                callBack?.onVideoReady(videoInfoBean)
                            }
                        }

                    }catch (e:Exception){
                        // The listener call is wrapped so an exception thrown by onError itself
                        // does not escape the coroutine.
                        try {
                            callBack?.onError(e.message)
                        }catch (e:Exception){

                        }
                    }
                    GlobalScope.launch(Dispatchers.Main){

                    }
                }
            }

        })

    }

}
