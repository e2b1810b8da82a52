/*
 * Rewrites every OkHttp request and normalizes selected responses. intercept appends query
 * parameters from paramsProvider and identity headers from AtomManager, then proceeds. For hosts
 * containing the configured domain, it syncs the time offset from the Date header, records
 * lastUrl, and turns octet-stream bodies into a saved file plus a small JSON body. JSON or untyped
 * responses with status 400 or above whose body is a JSON object are reissued as 200 with code,
 * status and msg present.
 */
package com.dravorio.yobasecomponet.atom

import app.info.AppInfo
import app.log.AppLog
import app.storage.PathManager
import com.dravorio.yobasecomponet.util.DateUtils2
import com.dravorio.yobasecomponet.util.TimeUtils
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.AppUtils
import com.callaro.fsutils.util.SafeJson
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.util.Date
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import text.CharsetDefaults

/**
 * paramsProvider is invoked once per request; when it is null no query parameters are added.
 */
class ResponseInterceptor(val paramsProvider: (() -> Map<String, Any?>)? = null) : Interceptor {

    companion object{
        private val contentTypeHeader = "Content-Type"
        private val binaryContentType = "application/octet-stream"
        private val jsonContentType = "application/json"

        @Volatile
        var lastUrl:HttpUrl? = null
            private set

    }

    /**
     * Returns null when the body is not binary so intercept carries on. The comparison is exact,
     * so a content type with parameters appended is not treated as binary.
     */
    private fun handleBinaryResponse(response: Response):Response?{
        val contentType = response.headers[contentTypeHeader]
        if(AppEnv.getTestMode()){
            AppLog.logVerboseNoTag("handleBinaryData contentType=$contentType,$lastUrl")
        }
        // 检查是否是二进制数据 (application/octet-stream)
        if (contentType == binaryContentType) {
            // 处理二进制响应流

            val filePath = saveBinaryToFile(response)

            if(AppEnv.getTestMode()){
                AppLog.logVerboseNoTag(AppUtils.formatLogMessage("handleBinaryData filePath=$filePath"))
                if(filePath !=null){
                    val fileLength = File(filePath).length()
                    AppLog.logVerboseNoTag(AppUtils.formatLogMessage("handleBinaryData filePath=$filePath,length=$fileLength"))

                }
            }
            // Replacement body for binary downloads. extra carries the saved file path, and
            // because org.json's put drops a key whose value is null, extra is absent when no body
            // was available.
            val md = JSONObject()
            md.put("code",0)
            md.put("status","OK")
            md.put("extra",filePath)

            // saveBinaryToFile has already consumed the original body, so only its media type is
            // reused, and the status is forced to 200.
            return response.newBuilder()
                .body(md.toString().toResponseBody(response.body!!.contentType()))
                .code(200)
                .build()

        }else{

            return null
        }
    }

    /**
     * Passes the Date header's epoch millis to TimeUtils.syncTimeOffset. A missing or unparseable
     * header leaves the offset unchanged, because all exceptions are swallowed.
     */
    private fun syncServerDate(headers: Headers) {
        var serviceDate = headers["date"]
        if (serviceDate == null) serviceDate = headers["Date"]
        if(AppEnv.getTestMode()){
            AppLog.logDebugNoTag(this.javaClass.simpleName + " serviceDate =" + serviceDate)
        }
        try {
            if (serviceDate != null) {
                val serviceTime = Date.parse(serviceDate)
                TimeUtils.syncTimeOffset(serviceTime)
                if(AppEnv.getTestMode()){
                    AppLog.logDebugNoTag(this.javaClass.simpleName + " result ==>" + serviceTime + "," + DateUtils2.formatDateTimeMillis(TimeUtils.getServerTimeMillis()))
                }
            }
        } catch (ex: Exception) {

        }
    }

    private fun saveBinaryToFile(response: Response): String? {

        // 1. 获取二进制流
        val inputStream = response.body?.byteStream() ?: return null

        // Millisecond timestamp plus thread id keeps concurrent downloads on different threads
        // from writing the same file. The mp3 extension is used whatever the content is.
        val file = File(PathManager.getAccompDir()+"ai_voice_${System.currentTimeMillis()}_${Thread.currentThread().id}.mp3")

        // 2. 确保目录存在
        file.parentFile?.let { parent ->
            if (!parent.exists()) parent.mkdirs()
        }

        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
            val buffer = ByteArray(4096) // 4KB 缓冲区
            var bytesRead: Int
            // Copies in 4 KB chunks until read returns -1. On a read or write failure the
            // partial file is deleted and an IOException is thrown.
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                fos.write(buffer, 0, bytesRead)
            }
            fos.flush()

        } catch (e: Exception) {
            e.printStackTrace()
            fos?.close()
            fos = null
            file.delete()
            throw IOException(e)
        } finally {
            // 4. 资源回收 (非常重要)
            fos?.close()
            inputStream.close()
        }

        return file.absolutePath
    }


    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.url.newBuilder()
        val params = paramsProvider?.invoke()
        // Null values become empty strings, e.g. uid=null is sent as uid=. addQueryParameter
        // appends rather than replacing a parameter already in the URL.
        params?.forEach{(k,v)->
            var vl = ""
            if(v!=null){
                vl = v.toString()
            }
            requestBuilder.addQueryParameter(k,vl)
        }
         val newUrl = requestBuilder.build()


        // addHeader appends, so headers already set on the original request are kept alongside
        // these. Reading accessToken may reload the token from YOUserManager.
        val newRequest = originalRequest.newBuilder()
            .addHeader("App-Id",AtomManager.appId)
            .addHeader("User-Agent", AtomManager.userAgent)
            .addHeader("Accept-Language",AtomManager.language)
            .addHeader("Authorization",AtomManager.accessToken)
            .addHeader("c-ua",AppInfo.loadUserAgent()?:"")
            .addHeader("sm-device-id",AppInfo.getDeviceId2())

            .url(newUrl)
            .build()
        val response = chain.proceed(newRequest)

        // Because the check uses contains, any host that includes the domain string, such as a
        // subdomain, gets time sync, lastUrl tracking and binary handling.
        if( response.request.url.host.contains(YOGlobalHttpConfig.domain)){

            if(AppEnv.getTestMode()){
                AppLog.logVerboseNoTag(this.javaClass.simpleName+" newUrl1="+response.request.url)
                AppLog.logVerboseNoTag(this.javaClass.simpleName+" newUrl2="+response.request.url.toString().replace("/","\$"))
            }
            syncServerDate(response.headers)
            lastUrl = response.request.url
            val handleResult = handleBinaryResponse(response)
            if(handleResult!=null){
                return handleResult
            }
        }


        val headerContentType = response.headers[contentTypeHeader]

        if(AppEnv.getTestMode()){
            AppLog.logVerboseNoTag("headerContentType=$headerContentType;url1="+response.request.url.toString().replace("/","\$")+";url2="+response.request.url)
        }
        // A missing Content-Type is treated like JSON, so error bodies without one are still
        // inspected.
        if(headerContentType == null || headerContentType.contains(jsonContentType) ){
            if(AppEnv.getTestMode()){
                AppLog.logVerboseNoTag("response.code="+response.code+";url1="+response.request.url.toString().replace("/","\$")+";url2="+response.request.url)
            }
            // The condition reduces to code >= 400, which covers both client and server errors.
            if((response.code >= 500 || response.code >=400)&& response.body!=null){
                response.body?.let  {
                    val originalBody = it

                    // 2. 获取编码
                    val originalSource = originalBody.source()
                    // Only a clone is read below, so when the body is not a JSON object the
                    // original response is returned with its body still readable.
                    originalSource.request(Long.MAX_VALUE)  // 加载全部内容到内存
                    val buffer = originalSource.buffer
                    var charset: Charset? = CharsetDefaults.UTF8_CHARSET
                    val contentType = originalBody.contentType()
                    if (contentType != null) {
                        charset = contentType.charset(CharsetDefaults.UTF8_CHARSET)
                    }
                    if (charset != null) {
                        // 3. 核心优化：判断是否为 JSON 并进行安全解析
                        var bodyString = buffer.clone().readString(charset)  // 从 clone 的 buffer 读取字符串，避免消耗原 buffer
                        bodyString?.let { newBodyString ->
                            if (SafeJson.isJsonObject(newBodyString)) {
                                // 情况 A: 是 JSON 对象
                                if(AppEnv.getTestMode()){
                                    AppLog.logVerboseNoTag(this.javaClass.simpleName+" newUrl="+response.request.url+",response.code == 500;$newBodyString")
                                }
                                val newJsonObject = JSONObject(newBodyString)
                                    // Keeps a server-supplied code, or uses -1 when there is none.
                                    // For example, {"code":1001,"msg":"x"} becomes code 1001,
                                    // status empty and msg x.
                                    newJsonObject.put("code", if (newJsonObject.has("code")) {
                                        newJsonObject.optInt("code")
                                    } else {
                                        -1
                                    });
                                    newJsonObject.put("status", newJsonObject.optString("status"));
                                    newJsonObject.put("msg", newJsonObject.optString("msg"));
                                    val newResponseBody = newJsonObject.toString().toResponseBody(originalBody.contentType());

                                    // 返回 200 响应
                                    val newResponse =  response.newBuilder()
                                        .body(newResponseBody)
                                        .code(200)
                                        .build();
                                    return  newResponse;

                            }
                        }
                    }
                }

            }
        }


        // Every response not rewritten above is returned as received.
        return response
    }
}
