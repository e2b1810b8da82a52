/*
 * Lets the user upload a photo for real-person verification and then submit it. The image path
 * arrives in sourcePath from the intent extras; when it is set, initFsData requests upload
 * credentials and uploads the file to Alibaba OSS on a background coroutine. Back on the main
 * thread the first returned URL is stored in uploadedUrl and shown in the header image. Tapping
 * the verify button sends that URL through MineViewModel.toRealPerson, and on success posts
 * CertifiedRefreshEvent and closes the screen. Injection must therefore run before initFsData
 * reads sourcePath, and the button does nothing until an upload has succeeded.
 */
package com.dravorio.mine.activity

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.dravorio.mine.http.bean.CertifiedRefreshEvent
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yologinbase.bean.OssConfigEntity
import com.dravorio.yologinbase.viewmodel.LoginBaseYootalaViewModel
import com.dravorio.yootala.databinding.ActivityRealFaceBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.callaro.fsutils.util.lifecycleJob
import router.ARouterHolder
import app.file.FileUtils
import app.log.AppLog
import app.ui.setSafeClickListener
import app.util.ResponseValidator
import crypto.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.HashMap

@Route(path = "/yohome/main/mineRealFace")
class RealFaceActivity : BaseYoActivity() {
    /**
     * Assigned in initFsLayout; the click handler and the image display both read it afterwards.
     */
    lateinit var binding: ActivityRealFaceBinding

    // 由ARouter注入的待上传图片路径
    @JvmField
    var sourcePath: String = ""

    private val viewModel: MineViewModel by viewModels()

    /**
     * Empty until an upload succeeds; it is written only on the main thread.
     */
    private var uploadedUrl = ""

    override fun initFsData() {
        super.initFsData()
        // With no path there is no loading dialog and no upload, so uploadedUrl stays empty and
        // the button has no effect.
        if (!TextUtils.isEmpty(sourcePath)) {
            showLoadingDialog()
            val pic: List<String> = listOf(sourcePath)
            getOssConfig(pic, StringDecoder.decode("", ""))
        }
    }

    override fun initFsEvent() {
        super.initFsEvent()
        binding.mSbVerifyPhoto.setSafeClickListener {
            if (!TextUtils.isEmpty(uploadedUrl)) {
                // The view model's result is observed on this activity's lifecycle.
                viewModel.toRealPerson("", uploadedUrl)
                    .observe(this) {
                        // Only a successful response notifies other EventBus subscribers and
                        // finishes; a failed one leaves the screen open.
                        if (ResponseValidator.isSuccess(it)) {
                            EventBus.getDefault().post(CertifiedRefreshEvent());
                            finish()
                        }
                    }
            }

        }
    }

    override fun initFsLayout(): View {
        binding = ActivityRealFaceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsView() {
        // Fills sourcePath from the intent extras through the injector class that ARouter finds by
        // name.
        ARouterHolder.getInstance().inject(this)
    }

    /**
     * 上传至阿里oss云
     */
    private fun uploadPicturesToOss(data: OssConfigEntity, picPath: List<String>): ArrayList<String>? {
        // Holds one URL per processed path, in input order.
        val pic = ArrayList<String>()
        val bucket = data.token?.bucket
        val host = data.token?.host
        val dir = data.token?.key
        // Returning null here is treated as a failed upload by getOssConfig, because it wraps the
        // result in checkNotNull.
        if (TextUtils.isEmpty(bucket) || TextUtils.isEmpty(host) || TextUtils.isEmpty(dir)) {
            return null
        }
        val config = ClientConfiguration()
        config.connectionTimeout = 20 * 1000 // 连接超时
        config.socketTimeout = 20 * 1000 // socket超时
        config.maxConcurrentRequest = 6 // 最大并发请求数
        config.maxErrorRetry = 2 // 失败后最大重试次数
        // The bucket credentials are temporary STS tokens from the config response, not a fixed
        // key pair.
        val credentialProvider = OSSStsTokenCredentialProvider(
            data.token?.accessId,
            data.token?.accessSecret,
            data.token?.securityToken
        )
        val oss = OSSClient(
            this,
            host,
            credentialProvider,
            config
        )
        // Paths are handled one at a time; a missing local file stops the loop and returns the
        // URLs gathered so far, which may be an empty list.
        for (it in picPath) {
            val compressFile = File(it)
            if (!compressFile.exists()) {
                AppLog.logInfoNoTag(StringDecoder.decode("", ""))
                break
            }
            val fileName = dir + FileUtils.normalizeFileName(it)
            AppLog.logInfoNoTag("" + fileName)
            // The URL is plain string concatenation of bucket, host and key, with no separator
            // added.
            val url = bucket + host + fileName
            AppLog.logInfoNoTag("" + url)
            var isFileExit = true
            // If the existence check throws, the object is treated as absent and uploaded anyway.
            try {
                if (!oss.doesObjectExist(bucket, fileName)) {
                    isFileExit = false
                }
            } catch (e: Exception) {
                StringDecoder.decode("", "")
                e.toString()
                isFileExit = false
            }
            // An object that is already stored is not uploaded again, and its URL is reused.
            if (isFileExit) {
                pic.add(url)
                continue
            }
            // putObject blocks until the upload finishes, which is why this method runs off the
            // main thread.
            val put = PutObjectRequest(bucket, fileName, it)
            try {
                oss.putObject(put)
                pic.add(url)
            } catch (e: ClientException) {
                e.printStackTrace()
                return null
            } catch (e: ServiceException) {
                e.printStackTrace()
                StringDecoder.decode("", "")
                e.requestId
                StringDecoder.decode("", "")
                e.errorCode
                StringDecoder.decode("", "")
                e.hostId
                StringDecoder.decode("", "")
                e.rawMessage
                return null
            }

        }
        return pic
    }

    /**
     * 获取oss云参数
     */
    fun getOssConfig(picPath: List<String>, bizType: String) {
        // The request carries a single entry whose value is bizType.
        val map = HashMap<String, String>()
        map[StringDecoder.decode("", "")] = bizType
        val res = LoginBaseYootalaViewModel.ossConfig(map)
        res.observe(this) {
            val data = it?.data
            // With no config data, the dialog is closed and no upload starts.
            if (data == null) {
                hideLoadingDialog()
                return@observe
            }
            GlobalScope.launch(Dispatchers.Default) {
                var pic: List<String>? = null
                try {
                    // checkNotNull turns a null result into IllegalStateException; the catch below
                    // then leaves pic null.
                    pic = checkNotNull(
                        uploadPicturesToOss(
                            data,
                            picPath
                        )
                    )// 必须放在异步线程中, 同步执行
                } catch (e: Exception) {
                    // 上传失败时pic保持为null
                }
                // Views and uploadedUrl are touched only on the main dispatcher.
                GlobalScope.launch(Dispatchers.Main) {
                    hideLoadingDialog()
                    // Only the first URL is used; a null or empty result takes the else branch.
                    if (!pic.isNullOrEmpty()) {
                        uploadedUrl = pic!![0]
                        FrescoImageHelper.showImage(binding.mIvHeader, pic!![0])
                    } else {
                        AppLog.logInfoNoTag(StringDecoder.decode("", ""))
                    }
                }

            }.lifecycleJob(this)
        }
    }
}
