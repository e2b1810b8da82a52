/*
 * Uploads a voice recording through CallApi, queries its recognition result, and parses the JSON
 * replies into a status code or plain text, all from companion functions. Upload and query each
 * build an "origin" string by joining values without separators and pass it, with any body, to
 * YOHttpManager.requestAsync. Both get their app code and channel from an AppInfo built from two
 * decoded values. Both return a Deferred with loading hidden, and their onError lambdas return
 * null, so callers must handle a null model. The parsers take no state and can be called on any
 * response text.
 */
package com.dravorio.call.viewmodel

import android.text.TextUtils
import app.call.api.CallApi
import codec.ByteCodec
import com.dravorio.yobasecomponet.util.MediaUtils2
import com.dravorio.yobasecomponet.viewmodel.BaseYOVModel
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yonetwork.util.ProgressRequestBody
import com.callaro.fsutils.json.JsonUtils
import com.callaro.fsutils.util.AppEnv
import config.AppInfo
import java.io.File
import kotlinx.coroutines.Deferred
import app.log.AppLog
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import crypto.StringDecoder as DecoderUtil

/**
 * Has no instance members: every call goes through the companion.
 */
class CallViewModel : BaseYOVModel() {
    companion object {
        @JvmField
        val QUERY_KEY: String = DecoderUtil.decode("", "")
        @JvmField
        val UPLOAD_KEY: String = DecoderUtil.decode("", "")
        @JvmField
        val ANSWER_KEY: String = DecoderUtil.decode("", "")

        /**
         * The duration read from the file becomes the first segment of the upload origin string.
         */
        fun computeCode(path: String): Int {
            return MediaUtils2.extractDuration(path)
        }

        /**
         * 获取文件名称
         */
        fun getFileName(fileCheck: File): String {
            return fileCheck.name
        }


        /**
         * 解析的语音识别的响应码
         * @param text
         * @return int
         */
        fun parseQueryStatus(text: Any?): Int {
            // Any object is serialized with JsonUtils.toJson first, so both model objects and raw
            // strings are accepted.
            val ret = JsonUtils.toJson(text)
            if (AppEnv.isTestMode()) {
                AppLog.logVerboseNoTag("$ret")
            }
            // Returns the task's status only when the state equals the first decoded value and the
            // task code is 0. Returns -2 when the state equals the second decoded value, and -1 in
            // every other case, including empty or non-object input. For example, code 0 with
            // status 5 gives 5, while code 3 gives -1.
            if (!TextUtils.isEmpty(ret) && JsonUtils.isJsonObject(ret)) {
                val retObj = JSONObject(ret)
                if (retObj.has(DecoderUtil.decode("", ""))) {
                    val state: String? =
                        retObj.optString(DecoderUtil.decode("", ""))
                    if (state == DecoderUtil.decode("", "")) {
                        val data = retObj.optJSONObject(DecoderUtil.decode("", ""))
                        if (null != data) {
                            val task =
                                data.optJSONObject(DecoderUtil.decode("", ""))
                            // Both keys are required because optInt defaults to 0, so a missing
                            // code would otherwise pass as success.
                            if (null != task && task.has(DecoderUtil.decode("", ""))
                                && task.has(DecoderUtil.decode("", ""))
                            ) {
                                val code =
                                    task.optInt(DecoderUtil.decode("", ""))
                                val text_status =
                                    task.optInt(DecoderUtil.decode("", ""))
                                if (code == 0) {
                                    return text_status
                                }
                            }
                        }
                    } else if (state == DecoderUtil.decode("", "")) {
                        return -2
                    }
                }
            }
            return -1
        }

        /**
         * 解析的语音识别的结果
         * @param ret
         */
        fun parseVoiceResultText(ret: String): String {
            // Walks data, then a string field that holds JSON, then the first element of an array,
            // then another JSON string, then the first element of a nested array. It then joins
            // the text of each word entry, and returns an empty string as soon as a string field
            // is not a JSON object.
            if (!TextUtils.isEmpty(ret) && JsonUtils.isJsonObject(ret)) {
                val all_result = JSONObject(ret)
                val data = all_result.optJSONObject(DecoderUtil.decode("", ""))
                val lattice = data?.optString(DecoderUtil.decode("", ""))
                // This field and the sentence field hold JSON as strings, so they are checked and
                // parsed again.
                if (!JsonUtils.isJsonObject(lattice)) return ""
                val json_1best = JSONObject(lattice)
                val st = json_1best.optJSONArray(DecoderUtil.decode("", ""))
                val sentenceRet = st?.optJSONObject(0)?.optString(DecoderUtil.decode("", ""))
                if (!JsonUtils.isJsonObject(sentenceRet)) return ""
                val sentence = JSONObject(sentenceRet).optJSONObject(DecoderUtil.decode("", ""))
                val rtArry = sentence?.optJSONArray(DecoderUtil.decode("", ""))
                val rtArryRet = rtArry?.optJSONObject(0)
                var wsArry2 = rtArryRet?.optJSONArray(DecoderUtil.decode("", ""))
                if (null != wsArry2 && wsArry2.length() > 0) {
                    val builder = StringBuilder()
                    val size = wsArry2.length()
                    for (number in 0 until size) {
                        val cwArry = wsArry2.optJSONObject(number).optJSONArray(DecoderUtil.decode("", ""));
                        // Only the first candidate of each word is used: entries whose first
                        // candidates are "he" and "llo" produce "hello".
                        val cwJson = cwArry.optJSONObject(0);
                        val ws = cwJson.optString(DecoderUtil.decode("", ""))
                        if (AppEnv.isTestMode()) {
                            AppLog.logVerboseNoTag("$number$ws")
                        }
                        builder.append(ws)
                    }
                    return builder.toString();
                }
            }
            return ""
        }

        /**
         * 查询语音识别结果
         */
        suspend fun queryVoiceResult(nb: String): Deferred<HttpYOModel<String>?> {
            val appId = AppInfo(
                DecoderUtil.decode("", ""),
                DecoderUtil.decode("", "")
            )
            val appCode = appId.appCode()
            val appChannel = appId.appChannel()

            // The order is app code, channel, then the caller's nb. Reordering these changes the
            // request the server receives.
            val origin = "$appCode$appChannel$nb"
            if (AppEnv.isTestMode()) {
                AppLog.logVerboseNoTag("$origin")
                AppLog.logVerboseNoTag("${ByteCodec.encode(origin.toByteArray())}")
            }
            // Success and failure models pass through unchanged, and no loading UI is shown.
            return YOHttpManager.requestAsync(
                CallApi::class.java,
                api = {
                    it.downloadFile(origin) as HttpYOModel<String>?
                }, onSuccess = {
                    it
                }, onFail = {
                    it
                }, onResult = {
                    if (AppEnv.isTestMode()) {
                        AppLog.logVerboseNoTag("queryVoiceResult fsReqBack=${JsonUtils.toJson(it)}")
                    }
                }, onError = {
                    null
                }, showLoading = false
            )
        }

        /**
         * 上传语音文件接口
         *
         * @param filePath 文件路径
         */
        fun uploadVoice(filePath: String): Deferred<HttpYOModel<String>?> {
            // The file is not checked for existence here. With no form fields and no progress
            // callback, the request body stays the bare file body.
            val saveFile: File = File(filePath)
            return uploadVoiceFile(
                DecoderUtil.decode("", ""),
                emptyMap<String, String>(),
                saveFile,
                null
            )
        }

        /**
         * 上传文件
         * @param nameParam 表单参数
         * @param fileCheck 待上传文件
         * @param callBack 进度回调
         */
        fun uploadVoiceFile(
            url: String,
            nameParam: Map<String, String>,
            fileCheck: File,
            callBack: ((Long, Long, Float, Long) -> Unit)?
        ): Deferred<HttpYOModel<String>?> {
            // The file body gets a null media type, and callBack may be null.
            var requestBody: RequestBody = ProgressRequestBody(
                fileCheck.asRequestBody(
                    null
                ), callBack
            )
            // Only a non-empty map wraps the file into a multipart body, with the file part added
            // after all form fields. An empty map sends the raw file.
            if (!nameParam.isEmpty()) {
                val builder = MultipartBody.Builder()
                val iterator = nameParam.entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    builder.addFormDataPart(entry.key, entry.value)
                }
                builder.addPart(requestBody)
                requestBody = builder.build()
            }
            val appId = AppInfo(
                DecoderUtil.decode("", ""),
                DecoderUtil.decode("", "")
            )
            val appCode = appId.appCode()
            val appChannel = appId.appChannel()
            val filePath = fileCheck.absolutePath
            // This reads the media duration from disk, so the file must already exist.
            val fileCode = computeCode(filePath)
            val fileName = getFileName(fileCheck)
            val fileSize: Long = fileCheck.length()

            // For example, duration 12000, file "a.amr" and size 3456 give "12000", then the app
            // code, then "a.amr3456", then the channel.
            val origin =
                "$fileCode$appCode$fileName$fileSize$appChannel"
            // Sends the origin and body through uploadBody, using the same callback handling as
            // the query.
            return YOHttpManager.requestAsync(
                CallApi::class.java,
                api = {
                    it.uploadBody(origin, requestBody) as HttpYOModel<String>?
                }, onSuccess = {
                    it
                }, onFail = {
                    it
                }, onResult = {
                    if (AppEnv.isTestMode()) {
                        AppLog.logVerboseNoTag("uploadVoiceFile fsReqBack=${JsonUtils.toJson(it)}")
                    }
                }, onError = {
                    null
                }, showLoading = false
            )
        }
    }
}
