/*
 * Collects a new user's registration profile (avatar, birthday, gender and an optional invite
 * code) on a Compose screen and submits it to the server. On start it fetches the device OAID,
 * picks up an invite code and source from the login callback, opens the agreement web page and
 * loads the avatar-check settings. A picked image goes through the OSS settings request, then an
 * upload on the IO dispatcher, then the avatar check on the main thread, and only then becomes the
 * shown avatar. Submitting updates the locally stored user and then logs into IM, while the shared
 * mutableStateOf fields drive what the composables draw.
 *
 * Avatar selection can also take two hops: resolvePicturePath turns a cropped file or content URI
 * into a readable local path, then handlePictureResult on the main thread shows it and requests
 * upload configuration. loadOssConfig does the upload and passes the URL list back to the main
 * thread through handleOssResult. Both hops report failure as null or an empty path, which clears
 * the avatar state.
 */
package com.dravorio.yologinbase.fragment

import android.content.Context
import android.graphics.Color as AndroidColor
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yobasecomponet.webview.YOWebKitParam
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.yologinbase.R
import com.dravorio.yologinbase.activity.YORegisterUserInfoActivity
import com.dravorio.yologinbase.bean.MessageDetectionState
import com.dravorio.yologinbase.bean.OssConfigEntity
import com.dravorio.yologinbase.bean.PersonsBean
import com.dravorio.yologinbase.dialog.InviteCodeConfirmDialog
import com.dravorio.yologinbase.dialog.InviteCodeConfirmDialogs
import com.dravorio.yologinbase.dialog.PickerDialog
import com.dravorio.yologinbase.dialog.RegisterInviteDialog
import com.dravorio.yologinbase.dialog.RegisterSexDialog
import com.dravorio.yologinbase.dialog.RegisterUploadPicDialog
import com.dravorio.yologinbase.listener.OnYOAppLoginListener
import com.dravorio.yologinbase.utils.DateUtil
import com.dravorio.yologinbase.utils.HeadImageCheckUtil
import com.dravorio.yologinbase.viewmodel.LoginBaseYootalaViewModel
import com.dravorio.yologinbase.viewmodel.RegisterUserInfoViewModel
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yopickerview.picker.BaseYOPicker
import com.dravorio.yopickerview.picker.TimePicker
import com.dravorio.yopickerview.widget.DefaultCenterYODecoration
import com.dravorio.yopickerview.widget.PickerYOView
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.TextSizeProvider.autoScaleSp as adaptiveSp
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.lifecycleJob
import resource.AppContext
import app.file.FileUtils
import im.ImLoginCallback
import im.ImLoginHelper
import listener.ContactListActionListener as WebJsListener
import app.log.AppLog
import app.util.ResponseValidator as HttpResultUtils
import app.oaid.OaidProvider
import listener.ImageResultListener as OnPictureSelectedListener
import java.io.File
import java.io.FileNotFoundException
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.net.Uri
import listener.ContactListActionListener
import com.dravorio.yobasecomponet.util.UriPathHelper
import com.dravorio.yologinbase.oss.OssManager
import com.callaro.fsutils.util.FileUtils as FsFileUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Picture selection and birthday picking come back through the two listener interfaces, so this
 * fragment is the callback target for the upload dialog flow and the TimePicker built in
 * showBirthdayPicker.
 */
class RegisterUserInfoFragment : YOBaseFragment(), OnPictureSelectedListener, TimePicker.OnTimeSelectListener {




    @Composable
    private fun composeRegisterUserInfo() {
        RegisterUserInfo()
    }

    /**
     * 加载oss图片
     */
    private fun loadOssConfig(
        scope: CoroutineScope, data: OssConfigEntity,
        picPath: List<String>
    ) {
        // The upload runs on the calling thread. Any exception becomes null, which handleOssResult
        // treats as a failed upload.
        val list = try {
            uploadFiles(data, picPath)
        } catch (e: Exception) {
            null
        }
        scope.launch(Dispatchers.Main) {
            handleOssResult(list)
        }
    }

    private fun handleOssResult(list: ArrayList<String>?) {
        if (list != null) {
            AppLog.logInfoNoTag("处理后的头像：${avatarUrlState.value}")
            // Only the first URL in the list is used as the avatar.
            checkHeadImageDemo(list[0])
        } else {
            avatarUrlState.value = ""
            AppLog.logInfoNoTag("list为空")
        }
    }

    /**
     * 处理图片地址
     */
    private fun resolvePicturePath(
        scope: CoroutineScope, picCutPath: String?,
        picUriPath: String?
    ) {
        val path = try {
            when {
                // Order of preference: a readable crop file is used as is. An unreadable crop with
                // a content URI is copied under the crop file's extension. Otherwise a content URI
                // alone is used, and anything else gives an empty path.
                !TextUtils.isEmpty(picCutPath) -> {
                    if (File(picCutPath!!).canRead()) {
                        picCutPath
                    } else {
                        if (!TextUtils.isEmpty(picUriPath)) {
                            if (picUriPath!!.contains("content")) {
                                val newPath = UriPathHelper.renameFileWithExtension(
                                    Uri.parse(picUriPath), FsFileUtils.getFileExtension(picCutPath!!)
                                ).absolutePath
                                newPath
                            } else {
                                ""
                            }
                        } else {
                            ""
                        }
                    }
                }
                !TextUtils.isEmpty(picUriPath) -> {
                    if (picUriPath!!.contains("content")) {
                        // Tries the content-resolver path first and falls back to the second
                        // lookup when it returns null.
                        val absolutePath = UriPathHelper.getPathFromContentUri(
                            AppContext.getAppContext(), Uri.parse(picUriPath)
                        ) ?: UriPathHelper.getFilePathFromUri(
                            AppContext.getAppContext(), Uri.parse(picUriPath)
                        )
                        val fileExtension = if (!TextUtils.isEmpty(absolutePath)) FsFileUtils.getFileExtension(
                            absolutePath!!
                        ) else "png"
                        var newPath = UriPathHelper.renameFileWithExtension(
                            Uri.parse(picUriPath), fileExtension
                        ).absolutePath
                        // File.length() is 0 for a missing or empty file. So if the copy came out
                        // empty and the original is readable, the original path is used instead.
                        if (absolutePath != null && File(newPath).length() == 0L && File(
                                absolutePath
                            ).canRead()
                        ) {
                            newPath = absolutePath
                        }
                        newPath
                    } else {
                        ""
                    }
                }
                else -> {
                    ""
                }
            }.also {
                avatarUrlState.value = ""
            }
        } catch (e: Exception) {
            // An exception gives null, which handlePictureResult handles the same way as an empty
            // path.
            null
        }
        scope.launch(Dispatchers.Main) {
            handlePictureResult(path)
        }
    }

    private fun handlePictureResult(path: String?) {
        if (!TextUtils.isEmpty(path)) {
            // The loading dialog is shown before the upload config is requested for the single
            // path with the avatar type.
            showLoadingDialog(true)
            avatarUrlState.value = path!!
            getOssConfig(listOf(path),OssManager.avatarType)
        } else {
            avatarUrlState.value = ""
        }
    }

    /**
     * Dismisses the sex dialog when its agree button is clicked.
     */
    class SexAgreeListener(val dialog: RegisterSexDialog) : ContactListActionListener {
        /**
         * Clicks on any other view id are ignored and leave the dialog open.
         */
        override fun onClick(viewId: Int) {
            when (viewId) {
                R.id.register_sex_agree_btn_tv -> {
                    dialog.dismiss()
                }

            }
        }
    }
    /**
     * Only used to pass the OAID on; the network calls go through functions called on the
     * RegisterUserInfoViewModel type itself rather than on this instance.
     */
    val viewModel by viewModels<RegisterUserInfoViewModel>()
    /**
     * Set while an avatar-check settings request is pending, so getCheckConfig does not start a
     * second one before the first callback returns.
     */
    private var isChecking = false

    // 检测开关
    private var checkEnabled = false

    // 审核配置
    private var messageDetectionState: MessageDetectionState? = null

    // 登录邀请码
    private var loginInviteCode: String? = null

    /**
     * Taken from the login callback and sent unchanged with the profile commit; stays null if that
     * callback never fires.
     */
    private var registerSource: String? = null

    /* 好友邀请码*/
    var friendInviteCode: String? = null
    // 性别
    var sexState = mutableStateOf(1)

    //是否可提交
    var submitEnabled = mutableStateOf(false)

    /**
     * Placeholder text only until onCreateView replaces it with a real date; showBirthdayPicker
     * parses it as yyyy-MM-dd only when it contains a dash.
     */
    var birthdayText = mutableStateOf("选择你的生日")

    /**
     * Read only when submitEnabled is computed in RegisterUserInfo.
     */
    private var nicknameValid = mutableStateOf(true)

    /**
     * Like nicknameValid, this is only an input to the submitEnabled calculation.
     */
    private var avatarValid = mutableStateOf(true)

    //生日是否已选择
    private var birthdaySelected = mutableStateOf(false)

    //男生头像
    val maleAvatarUrl =
        "https://oss.assets.example/internal/pic/tell_male.png"

    //女生头像
    val femaleAvatarUrl =
        "https://oss.assets.example/internal/pic/tell_female.png"

    // 组件状态 - 存储头像URL
    var avatarUrlState = mutableStateOf("https://oss.assets.example/internal/pic/tell_male.png")

    // 存储邀请码的状态
    var inviteCodeState = mutableStateOf("")

    /**
     * Colour of the birthday text while birthdaySelected is false.
     */
    var hintColorState = mutableStateOf(Color(ContextCompat.getColor(AppContext.getAppContext(), R.color.color_ACACB5)))

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Pre-fills the birthday with the date 25 years before now and marks it as chosen, so a
        // user who never opens the picker can still submit.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -25)
        birthdayText.value = DateUtil.formatDay(calendar.time)
        birthdaySelected.value = true
        // The whole screen is a ComposeView, so addYOContentLayout adds nothing to the base
        // fragment's container.
        return ComposeView(requireContext()).apply {
            setContent {
               CustomComposeTheme {
                   //注册用户信息
                   RegisterUserInfo()
               }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initYOView() {
        super.initYOView()
    }

    /**
     * Returns false, and loading feedback comes from showLoadingDialog and dismissLoadingDialog
     * calls instead.
     */
    override fun useLoadingView(): Boolean {
        return false
    }

    override fun initYOData() {
        // 获取Oaid
        fetchOaid()

        // 获取登录回调参数
        if (!AppEnv.isLogEnabledOrFalse()) {
            // The listener is resolved through ARouter by interface type; the callback stores the
            // invite code and source given by whichever login flow came before.
            val onLoginListener = ARouter.getInstance().navigation(OnYOAppLoginListener::class.java)
            onLoginListener.setLoginCallback { inviteCode: String?, source: String? ->
                loginInviteCode = inviteCode
                // An empty code is still stored as loginInviteCode but leaves friendInviteCode and
                // the displayed code untouched, so a code the user already confirmed is not
                // cleared.
                if (!TextUtils.isEmpty(inviteCode)) {
                    friendInviteCode = inviteCode
                    // 更新邀请码状态
                    inviteCodeState.value = inviteCode!!
                }
                registerSource = source
            }
        }

        // 获取registerReadAgreementSeconds值并打开网页
        if (!AppEnv.isLogEnabledOrFalse()) {
            // Whatever the result, the agreement page opens exactly once per emission: success
            // with data passes the configured reading time, and success without data or failure
            // passes 0.
            RegisterUserInfoViewModel.getBeforeLoginConfig().observe(this, Observer { result ->
                if (HttpResultUtils.isSuccess(result)) {
                    val bean = result?.data
                    bean?.let {
                        openWebViewPage(it.registerReadAgreementSeconds)
                    } ?: openWebViewPage(0)
                } else {
                    openWebViewPage(0)
                }
            })
        }
        // Requested up front so the avatar-check settings are usually in place before the first
        // upload reaches checkHeadImageDemo.
        getCheckConfig()
    }


    override fun addYOContentLayout(inflater: LayoutInflater, containerLayout: FrameLayout) {

    }

    /**
     * TimePicker callback; overwrites the displayed birthday with the formatted pick and marks it
     * as chosen so it draws in black.
     */
    override fun onTimeSelect(picker: TimePicker, date: Date) {
        birthdayText.value = DateUtil.formatDay(date)
        AppLog.logInfoNoTag("date:$date")
        birthdaySelected.value = true
    }

    override fun onImageResult(picCutPath: String?, picUriPath: String?) {
        // 在IO线程处理选中的图片，并与生命周期绑定
        GlobalScope.launch(Dispatchers.IO) {
            // The cropped path wins when present, otherwise the original URI path is uploaded.
            val picPath = if (TextUtils.isEmpty(picCutPath)) picUriPath else picCutPath
            // The loading dialog and the LiveData observe in getOssConfig must be started on the
            // main thread, hence the switch back from IO.
            withContext(Dispatchers.Main) {
                showLoadingDialog(true)
                // 获取上传OSS的token
                getOssConfig(listOf(picPath.orEmpty()), "headImg")
            }
        }.lifecycleJob(this)
    }

    /* 获取Oaid*/
    private fun fetchOaid() {
        OaidProvider.getOaid { oaid: String ->
            if (!TextUtils.isEmpty(oaid)) {
                // Only a non-empty OAID is forwarded; if the provider returns an empty string
                // nothing is set.
                viewModel.inviteCode = oaid
            }
        }
    }

    /* 获取头像审核配置*/
    private fun getCheckConfig() {
        // Skips the request when the check is already known to be on or a request is in flight;
        // once a callback reports false, a later call would ask again.
        if (!checkEnabled && !isChecking) {
            // 正在获取审核配置
            isChecking = true
            // The callback stores the check state and the on or off flag, then clears isChecking
            // so a new request can be made later.
            HeadImageCheckUtil.getCheckConfig { aBoolean: Boolean, state: MessageDetectionState? ->
                /* 审核配置*/
                messageDetectionState = state
                checkEnabled = aBoolean
                // 审核配置已经获取
                isChecking = false
                AppLog.logVerboseNoTag("aBoolean=$aBoolean;messageDetectionState=$state")
            }
        }
    }

    /* 在主线程关闭加载框*/
    fun closeLoadingDialog() {
        // Launched on lifecycleScope so the dismiss runs on the main thread even when called from
        // the IO upload coroutine.
        lifecycleScope.launch {
            dismissLoadingDialog()
        }
    }

    /* 头像审核，未开启审核时直接使用上传后的头像*/
    fun checkHeadImageDemo(headImageOssUrl: String) {
        val state = messageDetectionState
        // The image is accepted without a server check only when the settings were loaded and say
        // the avatar check is off; a null state, meaning settings not loaded yet, still goes
        // through the check.
        if (state != null && !state.avatarEnabled()) {
            avatarUrlState.value = headImageOssUrl
            dismissLoadingDialog()
            AppLog.logVerboseNoTag("checkHeadImage0 mAvatar=$headImageOssUrl")
            return
        }
        // 获取登录用户id
        val loginUid = NimIMYOManager.currentAccount() ?: ""
        AppLog.logVerboseNoTag("checkHeadImage1 loginUid=$loginUid;headImageOssUrl=$headImageOssUrl")
        // 头像审核并刷新状态
        HeadImageCheckUtil.checkHeadImage(headImageOssUrl, loginUid).observe(
            this,
            Observer(HeadImageCheckCallback(headImageOssUrl, this))
        )
    }


    private fun handleHeadImageResult(
        headImageOssUrl: String,
        result: HttpYOModel<*>?
    ) {
        // The dialog closes whatever the result; on failure avatarUrlState keeps its previous
        // value, so the earlier avatar stays shown.
        dismissLoadingDialog()
        if (HttpResultUtils.isSuccess(result)) {
            avatarUrlState.value = headImageOssUrl
        }
    }

    /*校验邀请码*/
    private fun checkInviteCode(inviteCode: String, inviteDialog: RegisterInviteDialog) {
        // Observed with viewLifecycleOwner, so the result is dropped if the view is destroyed
        // while the request runs.
        RegisterUserInfoViewModel.checkInviteCode(inviteCode).observe(
            viewLifecycleOwner,
            Observer { result ->
                handleInviteResponse(inviteDialog, this@RegisterUserInfoFragment, inviteCode, result)
            }
        )
    }

    /*处理邀请码校验返回值*/
    private fun handleInviteResponse(
        inviteDialog: RegisterInviteDialog,
        registerUserInfoFragment: RegisterUserInfoFragment,
        inviteCode: String,
        result: HttpYOModel<*>?
    ) {
        // The data is treated as a list of PersonsBean and its first entry is taken as the inviter
        // shown in the confirm dialog.
        if (HttpResultUtils.isSuccess(result) && (result?.data as List<*>?) != null) {
            // The entry dialog is dismissed only on success; on failure it stays open with a
            // toast, so the user can correct the code.
            inviteDialog.dismiss()
            val personsBeanList = result!!.data as List<*>
            registerUserInfoFragment.showInviteConfirmDialog(inviteCode, personsBeanList[0] as PersonsBean)
        } else {
            ToastHelper.showToast(AppContext.getString(R.string.fs_invite_code_failure_tip))
        }
    }

    // 提交注册用户信息
    fun commitUserInfo(tempId: String?) {
        showLoadingDialog(true)
        val date = birthdayText.value
        // Sends an empty avatar when the current one is not an http URL or is still one of the two
        // gender defaults, so only a checked upload is submitted as the user's avatar.
        val headImageOssUrl =
            if (avatarUrlState.value.startsWith("http") && avatarUrlState.value !=
                maleAvatarUrl && avatarUrlState.value != femaleAvatarUrl) {
                avatarUrlState.value
            } else {
                ""
            }
        // A code confirmed in the dialog or given by the login callback comes first;
        // loginInviteCode is the fallback when friendInviteCode is null.
        val inviteCode = friendInviteCode
        if (AppEnv.isTestMode()) {
            AppLog.logVerboseNoTag(
                "commitUserInfo=$date，inviteCode=${inviteCode}, mSex=${sexState.value},avatar=${headImageOssUrl},tempId=${tempId}"
            )
        }
        // tempId only appears in the test-mode log above; the commit itself always passes null as
        // the last argument.
        RegisterUserInfoViewModel.apiCommitUserRegister(
            birthdayText.value,
            sexState.value,
            headImageOssUrl,
            inviteCode ?: loginInviteCode,
            registerSource,
            null).observe(
            this, Observer { result ->
            dismissLoadingDialog()
            if (HttpResultUtils.isSuccess(result)) {
                val serverUserInfo = result!!.data
                val oldUserInfo = YOUserManager.getUserInfo()
                // The local user is updated only when both the server reply and the stored user
                // exist; otherwise the loading state is cleared and nothing else changes.
                if (serverUserInfo != null && oldUserInfo != null) {
                    // 头像非空时更新
                    if (!TextUtils.isEmpty(headImageOssUrl)) {
                        oldUserInfo.avatar = headImageOssUrl
                    }
                    oldUserInfo.needSetGender = false
                    // likeGender is the opposite of the chosen value: sexState 1 gives likeGender
                    // 0, and sexState 0 gives 1.
                    oldUserInfo.likeGender = if (sexState.value == 1) 0 else 1
                    oldUserInfo.gender = sexState.value
                    oldUserInfo.nickname = serverUserInfo.nickname
                    // IM Token更新
                    if (!TextUtils.isEmpty(serverUserInfo.imToken)) {
                        oldUserInfo.imToken = serverUserInfo.imToken
                        AppLog.logInfoNoTag("loginInfImoToken updated")
                        AppLog.logInfoNoTag("userInfoImToken received")
                    }
                    // The stored user must be updated before the IM login, because the IM login
                    // reads the id and token from this same object.
                    YOUserManager.saveUserInfo(oldUserInfo)
                    // The loading dialog stays up until the IM login callback fires, whether it
                    // succeeds or fails.
                    ImLoginHelper.login(oldUserInfo.id, oldUserInfo.imToken, activity, object : ImLoginCallback {
                        override fun onLoginResult(success: Boolean) {
                            closeLoadingDialog()
                        }
                    }, true)
                    // Clears the stored temporary login id once registration has gone through.
                    DataStoreUtils.putData("fs_user_privacy_login_sp_login_temp_id", "")
                } else {
                    closeLoadingDialog()
                }
            } else {
                closeLoadingDialog()
            }
        })
    }

    fun getOssConfig(picPath: List<String>, bizType: String) {
        val map: MutableMap<String, String> = HashMap()
        map["bizType"] = bizType
        // The settings request is keyed by bizType; onPictureSelected passes headImg for avatar
        // uploads.
        LoginBaseYootalaViewModel.ossConfig(map).observe(
            viewLifecycleOwner,
            Observer { result ->
                if (HttpResultUtils.isSuccess(result)) {
                    val data = result?.data
                    if (data != null) {
                        // 在IO线程上传，并与生命周期绑定
                        GlobalScope.launch(Dispatchers.IO) {
                            // uploadFiles makes blocking network calls, so it runs on
                            // Dispatchers.IO here and must never be called from the main thread.
                            val urlList = uploadFiles(data, picPath)
                            // A null list (bad settings or a failed upload) or an empty one
                            // (missing file) ends the flow with the loading dialog closed.
                            if (urlList.isNullOrEmpty()) {
                                closeLoadingDialog()
                            } else {
                                withContext(Dispatchers.Main) {
                                    // Only the first uploaded URL is checked, matching the single
                                    // path passed for an avatar.
                                    checkHeadImageDemo(urlList[0])
                                }
                            }
                        }.lifecycleJob(
                            this@RegisterUserInfoFragment
                        )
                    } else {
                        dismissLoadingDialog()
                    }
                } else {
                    dismissLoadingDialog()
                }
            })
    }

    @Throws(FileNotFoundException::class)
    fun uploadFiles(data: OssConfigEntity, picPath: List<String>): ArrayList<String>? {
        // 存储上传后的地址
        val urlList = ArrayList<String>()
        // 设置OSSClient的参数
        val bucket = data.token?.bucket
        val endpoint = data.token?.host
        val fileName = data.token?.key
        // bucket, host and key prefix are all needed to build the object key and URL, so missing
        // any of them aborts before a client is made.
        if (TextUtils.isEmpty(bucket) || TextUtils.isEmpty(endpoint) || TextUtils.isEmpty(fileName)) {
            return null
        }
        val conf = ClientConfiguration()
        conf.connectionTimeout = 20 * 1000 // 连接超时
        conf.socketTimeout = 20 * 1000 // socket超时
        conf.maxConcurrentRequest = 6 // 最大并发请求数
        conf.maxErrorRetry = 2 // 失败后最大重试次数
        // 初始化OSS客户端
        val securityToken = data.token?.securityToken
        // Builds the client from the temporary STS key id, secret and security token returned by
        // the settings request.
        val credentialProvider = OSSStsTokenCredentialProvider(
            data.token?.accessId, data.token?.accessSecret, securityToken
        )
        val oss = OSSClient(context, endpoint, credentialProvider, conf)
        // 遍历数组中的每个图片路径并依次上传
        for (picturesPath in picPath) {
            // 判断文件是否存在
            val file = File(picturesPath)
            // A missing file stops the loop, so only the files before it are returned; a single
            // missing avatar gives an empty list.
            if (!file.exists()) {
                // 退出循环
                AppLog.logInfoNoTag("退出")
                break
            }
            // 构建上传文件路径
            val uploadFilePath = fileName + FileUtils.normalizeFileName(picturesPath)
            AppLog.logInfoNoTag("uploadFilePath = $uploadFilePath")
            // 拼接访问地址，如https://bucket.endpoint/uploadFilePath
            val ossUrl = "https://$bucket.$endpoint/$uploadFilePath"
            AppLog.logInfoNoTag("ossUrl = $ossUrl")
            // 检查文件是否已存在于OSS上，已存在则不上传，直接使用地址
            var fileExists: Boolean
            // If the existence check throws, the file is treated as absent and uploaded, so a
            // failed lookup costs an upload rather than ending the flow.
            try {
                fileExists = oss.doesObjectExist(bucket, uploadFilePath)
            } catch (e: Exception) {
                val errorMessage = e.toString()
                // 无法获取文件存在性时按不存在处理
                fileExists = false
            }
            // An object already at that key is reused without uploading again, since the same
            // normalized name maps to the same key.
            if (fileExists) {
                urlList.add(ossUrl)
            } else {
                // putObject is the SDK's blocking upload; any client or service exception returns
                // null and drops URLs gathered for earlier paths.
                val put = PutObjectRequest(bucket, uploadFilePath, picturesPath)
                try {
                    oss.putObject(put)
                    urlList.add(ossUrl)
                } catch (e: ClientException) {
                    // 客户端异常，请求并未发送到OSS服务器。如参数错误等。
                    e.printStackTrace()
                    return null
                } catch (e: ServiceException) {
                    // 服务端异常。请求已经发送到OSS，但因某种原因未执行成功。
                    e.printStackTrace()
                    e.requestId
                    e.errorCode
                    e.hostId
                    e.rawMessage
                    return null
                }
            }
        }
        return urlList
    }

    /**
     * 显示邀请码确认弹出框
     * @param inviteCode
     */
    private fun showInviteConfirmDialog(inviteCode: String, userBean: PersonsBean) {
        // The confirm dialog shows the inviter's avatar; the code is only stored when its confirm
        // button is pressed, and any other click leaves the current code as it is.
        val inviteCodeConfirmDialogs = InviteCodeConfirmDialogs()
        inviteCodeConfirmDialogs.setAvatarUrl(userBean.avatar)
        inviteCodeConfirmDialogs.setListener(object : WebJsListener {
            override fun onClick(viewId: Int) {
                if (viewId == R.id.contala_invite_confirm_sure_tv) {
                    friendInviteCode = inviteCode
                    inviteCodeState.value = inviteCode
                }
            }
        })
        // Shown on childFragmentManager, so the dialog is tied to this fragment rather than the
        // activity.
        inviteCodeConfirmDialogs.show(
            childFragmentManager, InviteCodeConfirmDialog::class.java.simpleName
        )
    }

    /**
     * 显示上传头像弹出框
     */
    fun showUploadPicDialog(hostActivity: YORegisterUserInfoActivity?) {
        // Clicks are passed as view ids to the host activity, which starts the picture selection
        // that ends in onPictureSelected; if the host is another activity, clicks do nothing.
        val dialog = RegisterUploadPicDialog()
        dialog.clickListener = (object : WebJsListener {
            override fun onClick(viewId: Int) {
                hostActivity?.let { PhotoSourceListener(it).onClick(viewId) }
            }
        })
        dialog.show(childFragmentManager, RegisterUploadPicDialog::class.java.simpleName)
    }

    /**
     * 显示填写邀请码弹出框
     */
    fun showRegisterInviteDialog() {
        AppLog.logInfoNoTag("showRegisterInviteDialog friendInviteCode = $friendInviteCode")
        val inviteDialog = RegisterInviteDialog()
        // Pre-filled with the currently chosen code so the user can see or change it.
        inviteDialog.setInviteCode(friendInviteCode)
        inviteDialog.setListener(object : WebJsListener {
            override fun onClick(viewId: Int, content: String?) {
                // Only the commit button with non-null text triggers a check; other clicks are
                // ignored and the dialog stays open.
                if (viewId == R.id.register_dialog_invite_commit_btn_tv && content != null) {
                    checkInviteCode(content, inviteDialog)
                }
            }
        })
        inviteDialog.show(childFragmentManager, RegisterUserInfoFragment::class.java.simpleName)
    }

    /**
     * 显示性别提示弹出框
     */
    private fun showRegisterSexDialog() {
        AppLog.logInfoNoTag("showRegisterSexDialog")
        val dialog = RegisterSexDialog()
        // Any click in the gender tip dialog just closes it.
        dialog.setListener(object : WebJsListener {
            override fun onClick(viewId: Int) {
                dialog.dismiss()
            }
        })
        dialog.show(childFragmentManager, RegisterUserInfoFragment::class.java.simpleName)
    }

    /*打开网页页*/
    private fun openWebViewPage(registerReadAgreementSeconds: Int) {
        // The agreement page address comes from the global HTTP config for the current
        // environment.
        val agreeMentUrl: String = YOGlobalHttpConfig.getAgreementUrl(AppEnv.isLogEnabledOrFalse(), 3)
        val parameter = YOWebKitParam(
            "", agreeMentUrl, "",0, "", "", "",
            false, false, true, true, false,
            true, registerReadAgreementSeconds * 1000L)
        ARouter.getInstance().build("/fswebview/index")
            .withSerializable("WEBKIT_PARAMS", parameter)
            .navigation()
    }

    /*展示日历生日选择框*/
    fun showBirthdayPicker() {
        val decoration =
            DefaultCenterYODecoration(
                context
            )
        //设置分割线
        decoration.setLineType(0).setLineColor(AndroidColor.parseColor("#d0dbe3")).setLineWidth(9).setMargin(0, 0, 0, 0)
        // The newest allowed birthday is 18 years before now; after the later subtraction of 42
        // more years, the oldest allowed is 60 years before now.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -18)
        val defaultDate = DateUtil.formatDayMillis(calendar.timeInMillis)
        // Opens on the current birthday when it looks like a yyyy-MM-dd date, otherwise on the
        // 18-years-ago limit.
        val startSelected =
            if (!TextUtils.isEmpty(birthdayText.value) && birthdayText.value.contains("-")) {
                DateUtil.parseMillis(birthdayText.value, "yyyy-MM-dd")
            } else {
                calendar.timeInMillis
            }
        val endTime = calendar.timeInMillis
        calendar.add(Calendar.YEAR, -42)
        val startTime = calendar.timeInMillis
        val timePicker: BaseYOPicker = TimePicker.Builder(context, 7, this)
            .setRangDate(startTime, endTime)
            .setLayoutListener { view: PickerYOView, pickParams: LinearLayout.LayoutParams? ->
                view.setTextColor(AndroidColor.BLACK, AndroidColor.parseColor("#d0dbe3"))
                //设置分割线
                view.setCenterDecoration(decoration)
                //设置文字大小
                view.setTextSize(15, 17)
            }
            .setDate(startSelected)
            .setTimeFormatter(object : TimePicker.TimeFormatter() {
                override fun format(
                    picker: TimePicker, type: Int, minOrMax: Int, data: Long
                ): CharSequence {
                    // Adds a localized unit after the year, month and day columns; any other
                    // column type keeps the default label.
                    return when (type) {
                        1 -> "$data " + this@RegisterUserInfoFragment.getString(R.string.ui_Year)
                        2 -> "$data " + this@RegisterUserInfoFragment.getString(R.string.ui_Month)
                        4 -> "$data " + this@RegisterUserInfoFragment.getString(R.string.ui_Day)
                        else -> super.format(picker, type, minOrMax, data)
                    }
                }
            })
            .build()
        val isPickerDialog = timePicker.getDialog() is PickerDialog
        timePicker.show()
        AppLog.logInfoNoTag("startSelected $startSelected temp $defaultDate mTimePicker")
    }

    @Composable
    fun RadioButton(
        modifier: Modifier,
        gender: Int,
        text: String,
        painter: Painter,
        selected: Boolean,
        onSelected: () -> Unit,
        dialog: () -> Unit,
    ) {
        val shapeRadius = RoundedCornerShape(12.dp)
        // Time of the last click that did not open the tip dialog, or 0 right after the dialog was
        // shown.
        var clickCount by remember { mutableLongStateOf(0L) }
        Row(modifier = modifier
            .padding(end = if (gender == 0) 15.dp else 0.dp)
            .height(48.dp)
            .background(
                color = if (selected) {
                    // Selected buttons use a blue tint for gender 0 and a pink one for gender 1;
                    // unselected ones share a grey background.
                    if (gender == 0) Color(0xFFE9EFFF) else Color(0xFFFFEFF4)
                } else Color(0xFFF5F5F5),
                shape = shapeRadius
            )
            .clickable(onClick = {
                if (System.currentTimeMillis() - clickCount < 1000) {
                    dialog()
                    clickCount = 0
                } else {
                    clickCount = System.currentTimeMillis()
                }
                onSelected()
            })
            ,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painter,
                contentDescription = null
            )
            Text(
                text = text,
                modifier = Modifier.padding(start = 8.dp),
                style = TextStyle(
                    color = if (selected) {
                        if (gender == 0) Color(0xFF6E97FF) else Color(0xFFFF4B87)
                    } else {
                        Color(0xFF9FA2B3)
                    },
                    fontSize = adaptiveSp(14)
                )
            )
        }
    }


    @Composable
    fun RegisterUserInfo() {
        // Debounce time of the last accepted submit tap.
        var clickCount by remember { mutableLongStateOf(0L) }
        val shapeRadius = RoundedCornerShape(50.dp)
        // Recomputed on every recomposition, so changing any of the three flags updates the submit
        // button colour and whether taps are accepted.
        submitEnabled.value = nicknameValid.value && avatarValid.value && birthdaySelected.value
        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
            // The avatar, birthday, gender and invite rows are chained top to bottom, while the
            // submit button is pinned 40 dp above the bottom of the screen.
            val (avatarRef, birthdayRef, sexRef, inviteRef, submitRef) = createRefs()
            // 头像
            Box(
                modifier = Modifier
                    .constrainAs(avatarRef) {
                        top.linkTo(parent.top, 40.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .size(80.dp)
                    .clickable { showUploadPicDialog(activity as? YORegisterUserInfoActivity) }
            )
            // 生日
            Text(
                text = birthdayText.value,
                style = TextStyle(color = if (birthdaySelected.value) Color.Black else hintColorState.value),
                modifier = Modifier
                    .constrainAs(birthdayRef) {
                        top.linkTo(avatarRef.bottom, 24.dp)
                        start.linkTo(parent.start, 15.dp)
                    }
                    .clickable { showBirthdayPicker() }
            )
            // 性别
            Box(
                modifier = Modifier.constrainAs(sexRef) {
                    top.linkTo(birthdayRef.bottom, 24.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end, 15.dp)
                    width = Dimension.fillToConstraints
                }
            ) {
                SexCustomRadioButton()
            }
            // 邀请码
            Text(
                text = inviteCodeState.value,
                modifier = Modifier
                    .constrainAs(inviteRef) {
                        top.linkTo(sexRef.bottom, 24.dp)
                        start.linkTo(parent.start, 15.dp)
                    }
                    .defaultMinSize(48.dp, 48.dp)
                    .clickable { showRegisterInviteDialog() }
            )
            // 提交
            Box(
                modifier = Modifier
                    .constrainAs(submitRef) {
                        bottom.linkTo(parent.bottom, 40.dp)
                        start.linkTo(parent.start, 15.dp)
                        end.linkTo(parent.end, 15.dp)
                        width = Dimension.fillToConstraints
                    }
                    .height(48.dp)
                    .background(
                        color = if (submitEnabled.value) Color(0xFF6E97FF) else Color(0xFF9FA2B3),
                        shape = shapeRadius
                    )
                    .clickable {
                        // Taps are ignored while submitting is disabled or within 1000 ms of the
                        // last accepted tap, which stops a double tap from sending the commit
                        // twice.
                        if (submitEnabled.value && System.currentTimeMillis() - clickCount > 1000) {
                            clickCount = System.currentTimeMillis()
                            commitUserInfo(null)
                        }
                    }
            )
        }
    }


    @Composable
    fun SexCustomRadioButton() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The first button, shown with the boy label and gender 0 colours, sets sexState to 1
            // and counts as selected when sexState is 1.
            RadioButton(
                modifier = Modifier.weight(1F),
                gender = 0,
                text = stringResource(id = R.string.register_user_info_sex_boy),
                painter = painterResource(id = if (sexState.value == 1) R.mipmap.fusu_register_ico_boy_light else R.mipmap.fusu_register_ico_boy),
                selected = sexState.value == 1,
                onSelected = {
                    sexState.value = 1
                    if (avatarUrlState.value.contains("male")) {
                        avatarUrlState.value = maleAvatarUrl
                    }
                },
                dialog = { showRegisterSexDialog() }
            )
            // The second button, shown with the girl label and gender 1 colours, sets sexState to
            // 0, the value commitUserInfo sends for this choice.
            RadioButton(
                modifier = Modifier.weight(1F),
                gender = 1,
                text = stringResource(id = R.string.register_user_info_sex_girl),
                painter = painterResource(id = if (sexState.value == 0) R.mipmap.fusu_register_ico_girl_light else R.mipmap.fusu_register_ico_girl),
                selected = sexState.value == 0,
                onSelected = {
                    sexState.value = 0
                    if (avatarUrlState.value.contains("male")) {
                        avatarUrlState.value = femaleAvatarUrl
                    }
                },
                dialog = { showRegisterSexDialog() }
            )
        }
    }

}
