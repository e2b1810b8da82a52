/*
 * Holds the per-chat state of one conversation screen and gathers the network calls that screen
 * makes. The companion functions touch no instance state: some wrap a request from YOHttpManager
 * in a fresh OnceYOLiveData returned at once, others pass the reply to a callback, and several add
 * a retry strategy. The instance part handles picking a single image. openPictureGallery stores
 * the caller's callback, opens the picker, then runs getMediaFile on the IO dispatcher to copy the
 * chosen file into the app's image directory, and delivers the pick and the file on the main
 * thread.
 */
package com.dravorio.message.viewmodel

import com.dravorio.yologinbase.bean.MessageDetectionState
import com.dravorio.message.bean.IMChatAIReplyItemData
import com.dravorio.message.bean.risk.ZTYOResultBean
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.log.AppLog
import resource.AppContext
import com.dravorio.call.bean.Ai2UserRespBean
import com.dravorio.message.activity.YOChatHostActivity
import com.dravorio.message.util.ImageUtils
import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.dravorio.mine.http.bean.CommTextBean
import com.dravorio.mine.http.bean.RandomGreetTextBean
import com.dravorio.mine.http.bean.UserCenterBean
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yobasecomponet.util.Md5Util
import com.dravorio.yobasecomponet.util.UriPathHelper
import com.dravorio.yobasecomponet.viewmodel.BaseYOVModel
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.yonetwork.DefaultRetry3FSStrategy
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.callaro.fsutils.util.FileUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SdkVersionUtils
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import crypto.StringDecoder
import app.network2.ChatApi
import com.syrolio.discover.RouteNavigation
import app.api.UserApiService
import app.call.api.CallApi
import engine.GlideImageEngine
import files.FileCopier
import app.storage.PathManager
import unnamed.BitmapUtils
import util.function.OneArgFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * Extends BaseYOVModel; the companion holds the stateless requests and the class body holds
 * mutable screen state plus the gallery flow.
 */
class IMChatViewModel : BaseYOVModel() {

    /**
     * Plain vars with no synchronization or change notification; whoever writes one must also
     * refresh any view that depends on it.
     */
    var sessionId : String? = null
    var userCenterInfo: UserCenterBean? = null
    var inputText: String? = null
    var aiOnline: Boolean = false
    var selectedIndex: Int? = null
    var aiInfoDetail: AiInfoDetailBean? = null
    var userRemark: String? = null
    var userInfo: UserInfoYOModel? = null
    var checking: Boolean = false
    var selfSend : Boolean = false
    var blocked : Boolean = false
    var muted: Boolean = false
    var unreadMsgId: String? = null
    var openingTipsShown: Boolean = false
    var greetTextLoading: Boolean = false
    var ai2UserRequesting: Boolean = false
    /**
     * Overwritten by every openPictureGallery call and read only when a pick finishes, so an
     * earlier pending pick reports to the callback registered last.
     */
    var resultCallback: Function2<LocalMedia?, File?, Unit>? = null

    /**
     * Everything here can be called without an IMChatViewModel instance, because none of it reads
     * the instance fields.
     */
    companion object {
        val keyPrimary = StringDecoder.decode("", "")

        val keySecondary = StringDecoder.decode("", "")

        val keyTertiary = StringDecoder.decode("", "");

        // Key of the day the summon-online button was first shown in a chat
        val chatSummonOnLineFirstClick = StringDecoder.decode("", "")

        /**
         * Returns true only for a P2P session whose provider status text equals the localized
         * on_line string, e.g. a team session is false even if the member is online, and a status
         * in another wording or null is false.
         */
        fun isUserOnline(
            accid: String,
            sessionType: SessionTypeEnum
        ): Boolean {
            if (sessionType == SessionTypeEnum.P2P && TextUtils.equals(
                    NimIMYOManager.onlineStatusProvider.getOnlineStatus(accid),
                    AppContext.getString(R.string.on_line)
                )
            ) {
                return true
            } else {
                return false
            }
        }

        // A rich-text link of action type 1 carries the address it opens
        fun handleActionData(actionData: String?) {
            if (!TextUtils.isEmpty(actionData)) {
                RouteNavigation.navigate(actionData!!)
            }
        }

        /**
         * Does nothing unless a session id is given and the foreground activity is a
         * YOChatHostActivity. Observing with that activity as the lifecycle owner stops delivery
         * once it is destroyed, and each emission builds a new ChargeSettingsCallback for it.
         */
        fun checkUserChargeSettings(sessionId: String?) {
            val activity = AppStateYOComponent.getCurrentActivity();
            if (TextUtils.isEmpty(sessionId) || activity !is YOChatHostActivity) {
                return
            }
            MineViewModel.getChargeUserConfig(sessionId).observe(activity as LifecycleOwner) { ChargeSettingsCallback(activity, sessionId)(it) };
        }

        /**
         * 添加文本快捷回复
         */
        fun addQuickReply(title: String): OnceYOLiveData<HttpYOModel<Any>> {
            // The LiveData is returned before the request finishes and receives a value only on
            // success; onError and onComplete are empty, so a failed request never emits and the
            // observer simply hears nothing.
            val data = OnceYOLiveData<HttpYOModel<Any>>();
            val bodyMap = HashMap<String, String>();
            bodyMap[StringDecoder.decode("", "")] = title;
            YOHttpManager.request(ChatApi::class.java, { it.addQuickReply(bodyMap) },
                onError = {},
                onSuccess = {
                    data.setValue(it)
                },
                onComplete = {});
            return data;
        }

        /**
         * 删除文本快捷回复
         */
        fun deleteQuickReply(id: String): OnceYOLiveData<HttpYOModel<Any>> {
            // Same shape as addQuickReply: one field carrying the id, a value only on success,
            // silence on error.
            val data = OnceYOLiveData<HttpYOModel<Any>>();
            val bodyMap = HashMap<String, String>();
            bodyMap[StringDecoder.decode("", "")] = id;
            YOHttpManager.request(ChatApi::class.java, { it.deleteQuickReply(bodyMap) },
                onError = {},
                onSuccess = {
                    data.setValue(it)
                },
                onComplete = {});
            return data;
        }

        /**
         * The tag is the only field sent; the list of strings reaches the returned LiveData only
         * on success.
         */
        fun requestGetSummonOnlineContent(tag: String): OnceYOLiveData<HttpYOModel<List<String>>>  {
            val data = OnceYOLiveData<HttpYOModel<List<String>>>();
            val bodyMap = HashMap<String, String>();
            bodyMap[StringDecoder.decode("", "")] = tag;
            YOHttpManager.request(UserApiService::class.java, { SummonContentRequest(bodyMap)(it) },
                onError = {},
                onSuccess = {
                    data.setValue(it)
                },
                onComplete = {});
            return data;
        }

        /**
         * Sends three fields, the flag as the text true or false; as with the other LiveData
         * helpers, failure leaves the LiveData without a value.
         */
        fun sendSummonOnlineMsg(accid: String, tag: String, isOverseas: Boolean): OnceYOLiveData<HttpYOModel<Any>>  {
            val data = OnceYOLiveData<HttpYOModel<Any>>();
            val bodyMap = HashMap<String, String>();
            bodyMap[StringDecoder.decode("", "")] = accid;
            bodyMap[StringDecoder.decode("", "")] = tag.toString();
            bodyMap[StringDecoder.decode("", "")] = isOverseas.toString();
            YOHttpManager.request(UserApiService::class.java, { SummonSendRequest(bodyMap)(it) },
                onError = {},
                onSuccess = {
                    data.setValue(it)
                },
                onComplete = {});
            return data;
        }

        /**
         * Flattens both maps to strings before sending, a null value becoming empty text, e.g.
         * mapOf(a to 3, b to null) goes out as a=3 and b with no text. Goes to its own host,
         * retries through DefaultRetry3FSStrategy, and hands the raw result to CheckMsgForwarder,
         * which decides what reaches onSuccess.
         */
        fun requestCheckMsg(
            request: Map<String, Any?>,
            checkMode: Map<String, Any?>,
            onSuccess: OneArgFunction<ZTYOResultBean?, Unit>
        ) {
            YOHttpManager.request(ChatApi::class.java, { CheckMsgRequest(request.mapValues { "${it.value ?: ""}" }, checkMode.mapValues { "${it.value ?: ""}" })(it) },
                host = StringDecoder.decode("", ""),
                onStart = {},
                onError = CheckMsgErrorCallback,
                onResult = {
                    CheckMsgForwarder(onSuccess)(it)
                },
                onFail = {},
                retryStrategy = DefaultRetry3FSStrategy::class.java);
        }

        /**
         * The id is sent as the whole request body with a fixed media type rather than as a form
         * field; FetchCheckResult4 wraps onSuccess and FetchCheckResult5 takes errors, with
         * DefaultRetry3FSStrategy for retries.
         */
        fun fetchCheckResult(accid: String, id: String, onSuccess: OneArgFunction<Any?, Unit>) {
            val body = id.toRequestBody(StringDecoder.decode("", "").toMediaTypeOrNull());
            YOHttpManager.launchRequest(ChatApi::class.java, { it.fetchCheckResultRequest(accid, body) },
                error = FetchCheckResult5,
                success = FetchCheckResult4(onSuccess),
                retryStrategy = DefaultRetry3FSStrategy::class.java);
        }

        /** The server's settings of the content check (which kinds of messages it checks); null when it says none. */
        fun fetchMsgDetectionState(resultCallBack: (MessageDetectionState?) -> Unit) {
            // CheckConfigForwarder turns the raw result into the value given to resultCallBack,
            // and CheckConfigErrorCallback handles errors.
            YOHttpManager.request(ChatApi::class.java, { CheckConfigRequest()(it) },
                onResult = CheckConfigForwarder(resultCallBack),
                onError = CheckConfigErrorCallback)
        }

        /**
         * Unlike fetchMsgDetectionState it calls getRiskConfigList and hands the whole HttpYOModel
         * to onSuccess; error and fail are no-ops, so the caller hears only of success.
         */
        fun requestCheckConfig(onSuccess: OneArgFunction<HttpYOModel<MessageDetectionState>?, Unit>) {
            YOHttpManager.request(ChatApi::class.java, { it.getRiskConfigList() },
                onError = {},
                onSuccess = {
                    onSuccess(it);
                },
                onFail = {},
                retryStrategy = DefaultRetry3FSStrategy::class.java);
        }

        /**
         * 获取文本快捷回复
         */
        fun getQuickReply(): OnceYOLiveData<HttpYOModel<ListBean<CommTextBean>>> {
            // Sends two fixed field values, so every call asks for the same request; only a
            // successful reply is posted.
            val data = OnceYOLiveData<HttpYOModel<ListBean<CommTextBean>>>();
            val bodyMap = HashMap<String, String>();
            bodyMap[StringDecoder.decode("", "")] = StringDecoder.decode("", "");
            bodyMap[StringDecoder.decode("", "")] = StringDecoder.decode("", "");
            YOHttpManager.request(ChatApi::class.java, { it.getQuickReplyPage(bodyMap) },
                onError = {},
                onSuccess = {
                    data.setValue(it);
                },
                onComplete = {});
            return data;
        }

        fun getAiReplyListData(
            size: Int,
            pageNum: Int,
            order: String,
            onSuccess: OneArgFunction<List<IMChatAIReplyItemData>?, Unit>
        ) {
            // Only order is passed to getAiFastReply. AiReplyListData3 converts the result before
            // calling onSuccess and AiReplyListData4 takes errors.
            YOHttpManager.request(ChatApi::class.java, { it.getAiFastReply(order) },
                onError = AiReplyListData4,
                onResult = {
                    AiReplyListData3(onSuccess)(it);
                },
                onFail = {});
        }

        /**
         * No parameters; the greeting list is posted only on success.
         */
        fun randomGreetText(): OnceYOLiveData<HttpYOModel<List<RandomGreetTextBean>>> {
            val data = OnceYOLiveData<HttpYOModel<List<RandomGreetTextBean>>>();
            YOHttpManager.request(ChatApi::class.java, { it.getRandomGreetTexts() },
                onError = {},
                onSuccess = {
                    data.setValue(it);
                },
                onComplete = {});
            return data;
        }

        /**
         * Returns whatever YOHttpManager.requestAsync yields for getAiOnlineList keyed by
         * sessionId; the positional handlers and onError decide that value for each outcome of the
         * call.
         */
        fun checkAiOnlineStatus(sessionId: String) = YOHttpManager.requestAsync(ChatApi::class.java, { it.getAiOnlineList(mapOf(StringDecoder.decode("", "") to sessionId)) },
            AiOnlineStatusNullable,
            AiOnlineStatusNullable,
            AiOnlineStatusIgnore,
            onError = AiOnlineStatusError);

        /**
         * No onError is given, so a failure leaves the returned LiveData without a value.
         */
        fun checkRealManStatus(sessionId: String): OnceYOLiveData<HttpYOModel<Ai2UserRespBean>> {
            val bodyMap = HashMap<String, String>();
            bodyMap[StringDecoder.decode("", "")] = sessionId;
            val data = OnceYOLiveData<HttpYOModel<Ai2UserRespBean>>();
            YOHttpManager.request(CallApi::class.java, { it.checkRealManStatusRequest(bodyMap) },
                onStart = {},
                onSuccess = {
                    data.setValue(it);
                });
            return data;
        }

        /**
         * Same requestAsync shape as checkAiOnlineStatus, with the RealManStatus handlers deciding
         * the value for each outcome.
         */
        fun queryRealManStatus(sessionId: String) = YOHttpManager.requestAsync(ChatApi::class.java, { it.getBatchUserFields(mapOf(StringDecoder.decode("", "") to sessionId)) },
            RealManStatus3,
            RealManStatus3,
            RealManStatus4,
            onError = RealManStatus5);

        /**
         * The identity handlers pass the aliases response through unchanged, and the error handler
         * yields null.
         */
        fun queryUserRemarkName(sessionId: String) = YOHttpManager.requestAsync(ChatApi::class.java, { it.getUserAliases(mapOf(StringDecoder.decode("", "") to sessionId)) },
            { it },
            { it },
            {},
            onError = { null });

        /**
         * The text goes out as the raw request body; success is forwarded as is, while errors only
         * reach CheckTextMsgErrorLogger, so onSuccess is not called on failure.
         */
        fun checkTextMsg(checkText: String, onSuccess: OneArgFunction<Any?, Unit>) {
            val body = checkText.toRequestBody(StringDecoder.decode("", "").toMediaTypeOrNull());
            YOHttpManager.launchRequest(ChatApi::class.java, { it.checkTextRisk(body) },
                error = CheckTextMsgErrorLogger,
                success = {
                    onSuccess(it);
                },
                retryStrategy = DefaultRetry3FSStrategy::class.java);
        }

        /**
         * Same as checkTextMsg but posts to checkImageRisk with its own error logger.
         */
        fun checkImageMsg(checkImage: String, onSuccess: OneArgFunction<Any?, Unit>) {
            val body = checkImage.toRequestBody(StringDecoder.decode("", "").toMediaTypeOrNull());
            YOHttpManager.launchRequest(ChatApi::class.java, { it.checkImageRisk(body) },
                error = CheckImageMsgErrorLogger,
                success = {
                    onSuccess(it);
                },
                retryStrategy = DefaultRetry3FSStrategy::class.java);
        }

        /**
         * Same as checkTextMsg but posts to checkAudioRisk with its own error logger.
         */
        fun checkAudioMsg(checkAudio: String, onSuccess: OneArgFunction<Any?, Unit>) {
            val body = checkAudio.toRequestBody(StringDecoder.decode("", "").toMediaTypeOrNull());
            YOHttpManager.launchRequest(ChatApi::class.java, { it.checkAudioRisk(body) },
                error = AudioCheckErrorLog,
                success = {
                    onSuccess(it);
                },
                retryStrategy = DefaultRetry3FSStrategy::class.java);
        }

    }

    /**
     * Does blocking file reads, hashing and copying, so it is called from the IO dispatcher in
     * openPictureGallery. Returns null on no usable path or on failure; otherwise it returns a
     * file usually named by content MD5 in the image directory, so picking the same content twice
     * yields the same name.
     */
    fun getMediaFile(media: LocalMedia): File? {
        var mediaPath: String
        // Both branches do the same thing: prefer realPath and fall back to path when it is empty.
        if (SdkVersionUtils.isQ()) {
            mediaPath = media.realPath
            AppLog.logVerboseNoTag("$mediaPath");
            if (TextUtils.isEmpty(mediaPath)) {
                mediaPath = media.path;
            }
            AppLog.logVerboseNoTag("$mediaPath");
        } else {
            mediaPath = media.realPath;
            AppLog.logVerboseNoTag("$mediaPath");
            if (TextUtils.isEmpty(mediaPath)) {
                mediaPath = media.path;
            }
            AppLog.logVerboseNoTag("$mediaPath");
        }

        // With neither path set there is nothing to read, so the caller receives a null file.
        if (TextUtils.isEmpty(mediaPath)) {
            return null;
        }

        val extension = FileUtils.getFileExtension(mediaPath)
        val isImage = ImageUtils.isEqualIgnoreCaseValue(extension);
        // Files whose extension passes ImageUtils.isEqualIgnoreCaseValue take this short branch;
        // all others go through the hashing and decoding steps below.
        if (isImage) {
            val imageMediaFile = File(mediaPath);
            AppLog.logVerboseNoTag("${imageMediaFile.canRead()}");
            // A readable file is copied under its MD5 name; if hashing yields nothing, the file is
            // instead obtained through UriPathHelper from media.path.
            if (imageMediaFile.canRead()) {
                val md5 = Md5Util.md5File(mediaPath);
                val imageMediaFilePath: String
                if (TextUtils.isEmpty(md5)) {
                    imageMediaFilePath = UriPathHelper.renameFileWithExtension(Uri.parse(media.path), extension).absolutePath;
                } else {
                    imageMediaFilePath = "${PathManager.getImageDirPath()}$md5$extension";
                    FileCopier.copyFile(mediaPath, imageMediaFilePath);
                }
                AppLog.logVerboseNoTag("${imageMediaFilePath}$isImage");
                if (!isImage) {
                    try {
                        ImageUtils.createDefaultThumbnailName(File(imageMediaFilePath));
                    } catch (ex: Exception) {
                        //ignore
                    }
                }
                return File(imageMediaFilePath);
            }
            // An unreadable path is resolved through the URI in media.path instead.
            val renamedFile = UriPathHelper.renameFileWithExtension(Uri.parse(media.path), extension);
            if (!isImage) {
                try {
                    ImageUtils.createDefaultThumbnailName(renamedFile);
                } catch (ex: Exception) {
                    //ignore
                }
            }
            return renamedFile;
        } else {
            var imageMediaFile = File(mediaPath);
            val fileExtension = FileUtils.getFileExtension(mediaPath)
            AppLog.logVerboseNoTag("${imageMediaFile.canRead()}${imageMediaFile.length()}$fileExtension");
            var imageMediaFileMd5: String? = null;
            // The hash is taken only from a readable file; otherwise it stays null and one of the
            // fallbacks below supplies it.
            if (imageMediaFile.canRead()) {
                imageMediaFileMd5 = Md5Util.md5File(imageMediaFile.path);
            }
            if (TextUtils.isEmpty(imageMediaFileMd5)) {
                // Paths containing this marker are resolved through UriPathHelper and hashed again
                // from the resolved file.
                if (media.path.contains(StringDecoder.decode("", ""))) {
                    imageMediaFile = UriPathHelper.renameFileWithExtension(Uri.parse(media.path!!), fileExtension)
                    imageMediaFileMd5 = Md5Util.md5File(imageMediaFile.absolutePath);
                } else {
                    // Firstly we load and process bitmap in memory then write to file.
                    val targetUri = Uri.parse(media.path);
                    // Other paths are decoded into a scaled bitmap through the content URI; a
                    // failed decode ends the call with a toast and null.
                    val decodedBitmap = BitmapUtils.decodeScaled(AppContext.getContext(), targetUri);
                    if (decodedBitmap == null) {
                        ToastHelper.showToast(AppContext.getString(R.string.chat_error_getting_picture));
                        return null;
                    }

                    // The name comes from the PNG bytes of the decoded bitmap, not from the source
                    // file, so the same decoded picture always gets the same name.
                    imageMediaFileMd5 = Md5Util.md5(with(BitmapUtils) { decodedBitmap.toPngBytes() });

                    val targetFile = File(PathManager.getImageDirPath() + File.separator + imageMediaFileMd5 + fileExtension);
                    val saved = BitmapUtils.saveAsPng(decodedBitmap, targetFile);
                    AppLog.logVerboseNoTag("${imageMediaFileMd5}${imageMediaFile}$saved");

                    // On a successful save the PNG file is returned at once and the copy step
                    // below is skipped; the bitmap is recycled on both outcomes because nothing
                    // reads it after this.
                    if (saved) {
                        decodedBitmap.recycle();
                        return targetFile;
                    } else {
                        ToastHelper.showToast(AppContext.getString(R.string.chat_error_getting_picture));
                        decodedBitmap.recycle();
                    }
                }
            }
            AppLog.logVerboseNoTag("${imageMediaFile.length()}${imageMediaFile.exists()}${media.path}");
            // Copies the source into a file named by the hash; a null result shows a toast and is
            // returned as null, while a thumbnail failure is ignored and still returns the copy.
            val desFile = ImageUtils.copyWithMd5Name(
                imageMediaFileMd5 ?: "",
                imageMediaFile,
                fileExtension,
                true
            );
            if (desFile == null) {
                ToastHelper.showToast(AppContext.getString(R.string.chat_error_getting_picture));
            } else {
                try {
                    ImageUtils.createDefaultThumbnailName(desFile);
                } catch (ex: Exception) {
                    //ignore
                }
            }
            return desFile;
        }
    }


    /**
     * Opens a single-choice picker for PNG and JPEG images with the camera button shown. The
     * callback is stored in resultCallback rather than captured, and cancelling only logs, so the
     * callback is not invoked when the user backs out.
     */
    fun openPictureGallery(fragmentActivity: FragmentActivity, callBack: Function2<LocalMedia?, File?, Unit>?) {
        resultCallback = callBack;
        val func = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // The size and path logs run only when at least one item came back.
                AppLog.logVerbose(logTag, "${result?.size}")
                if ((result?.size ?: 0) > 0) {
                    AppLog.logVerbose(logTag, "${if (result != null && result[0] != null) result[0]?.path else null}")
                    AppLog.logVerbose(logTag, "${if (result != null && result[0] != null) result[0]?.realPath else null}");
                    AppLog.logVerbose(logTag, "${if (result != null && result[0] != null) result[0]?.originalPath else null}");
                    AppLog.logVerbose(logTag, "${if (result != null && result[0] != null) result[0]?.size else null}");
                }
                // Only the first pick is used; a null result gives a null media and a null file to
                // the callback.
                val mediaFile = if (result != null) {
                    result[0];
                } else {
                    null;
                }
                // The copy and hash work runs off the main thread, and the launched job is not
                // bound to this view model's lifetime.
                GlobalScope.launch(Dispatchers.IO) {
                    val mediaFilePath = mediaFile?.path;
                    val imageMediaFile = mediaFile?.let { getMediaFile(it) };
                    AppLog.logVerboseNoTag("$mediaFilePath${imageMediaFile?.canRead()}${imageMediaFile?.absolutePath}");
                    // Switching back to Main before invoking keeps the callback on the UI thread,
                    // so it can update views directly.
                    withContext(Dispatchers.Main) {
                        resultCallback?.invoke(mediaFile, imageMediaFile);
                    }
                }
            }

            override fun onCancel() {
                AppLog.logVerbose(logTag, StringDecoder.decode("", ""))
            }

        };
        PictureSelector.create(fragmentActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.getInstance())
            .setImageSpanCount(4) // 每行显示个数
            .setQueryOnlyMimeType(PictureMimeType.ofPNG(), PictureMimeType.ofJPEG())
            .isWithSelectVideoImage(false) // 图片和视频是否可以同选,只在ofAll模式下有效
            .isEmptyResultReturn(false) // 设置true，未选择数据时点击按钮返回数据
            .setSelectionMode(1) // 单选或是多选
            .isPreviewImage(true) // 是否可预览图片
            .isPreviewVideo(false) // 是否可预览视频
            .isDisplayCamera(true) // 是否显示拍照按钮 ture or false
            .isSelectZoomAnim(false) // 图片列表点击 缩放效果 默认true
            .isOriginalSkipCompress(true) // 是否可以跳过压缩
            .forResult(func);
    }

    /**
     * Initialized with the instance, so it is set before any picker result reads it inside the
     * listener.
     */
    val logTag = StringDecoder.decode("", "");
}
