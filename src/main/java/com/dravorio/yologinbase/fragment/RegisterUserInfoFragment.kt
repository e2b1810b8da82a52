/*
 * Builds the registration profile screen in Compose and drives it from view model events. A
 * completed registration stores the profile locally and then either closes the activity or asks
 * for agreement, while a failure dismisses the loading dialog and shows an error. Avatar selection
 * takes two hops: resolvePicturePath turns a cropped file or content URI into a readable local
 * path, then handlePictureResult on the main thread shows it and requests upload configuration.
 * loadOssConfig does the upload and passes the URL list back to the main thread through
 * handleOssResult. Both hops report failure as null or an empty path, which clears the avatar
 * state.
 */
package com.dravorio.yologinbase.fragment

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.log.AppLog
import listener.ContactListActionListener
import com.dravorio.yobasecomponet.util.UriPathHelper
import com.dravorio.yologinbase.R
import com.dravorio.yologinbase.bean.OssConfigEntity
import com.dravorio.yologinbase.dialog.RegisterSexDialog
import com.dravorio.yologinbase.oss.OssManager
import com.callaro.fsutils.util.FileUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import resource.AppContext

class RegisterUserInfoFragment : BaseFragment() {

    /**
     * Scoped to this fragment through viewModels(), so the same instance survives configuration
     * changes and feeds both observers below.
     */
    private val viewModel:SetPerfectInfoViewModel  by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is a ComposeView, not an inflated layout, so all visible content comes from
        // composeRegisterUserInfo inside MaterialTheme.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    composeRegisterUserInfo()
                }
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Subscribes this fragment to the default EventBus, so it receives posted events from here
        // on.
        EventBus.getDefault().register(this)
        viewPresenter?.hideEmptyView()
        // Each call replaces the nickname state with a fresh empty one, which drops any earlier
        // input.
        nickNameState = mutableStateOf("")
    }

    @Composable
    private fun composeRegisterUserInfo() {
        RegisterUserInfo()
    }

    override fun registerEvent() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.registerEvent.observe(viewLifecycleOwner) {
            when (it.type) {
                UpdatePersonInfoViewModel.DATA -> {
                   // When no register entity is held, nothing is saved, but the agreeType check
                   // below still runs.
                   viewModel.fragmentRegisterEntity.value?.run {
                       saveNickname(nickname)
                       YourLocationManager().getLocationAccuracyNearCityData(
                           requireContext(), it
                       )
                       // Here this is the register entity, passed on after the nickname and
                       // location are handled.
                       LocalCacheUtil.finishRegister(this)
                   }
                    // An agreeType of 3 ends the activity directly, and every other value opens
                    // the agreement dialog.
                    if (it.agreeType == 3)  requireActivity().finish() else showAgreeDialog()
                }
                UpdatePersonInfoViewModel.CANCEL -> {
                    dismissLoadingDialog()
                    showErrorToast(it.error)
                }
            }
        }
        viewModel.agreeState.observe(viewLifecycleOwner) {
            // Null values are skipped. SURE leaves the dialog as it is, and any value other than
            // PROGRESS or SURE dismisses it.
            it?.apply {
                when (this) {
                    UpdatePersonInfoViewModel.PROGRESS -> {
                        showLoadingDialog(needCancel = true)
                    }
                    UpdatePersonInfoViewModel.SURE -> {
                    }
                    else -> dismissLoadingDialog()
                }

            }
        }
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
            uploadToOss(data, picPath)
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
            checkHeadImage(list[0])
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
                                    Uri.parse(picUriPath), FileUtils.getFileExtension(picCutPath!!)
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
                        val fileExtension = if (!TextUtils.isEmpty(absolutePath)) FileUtils.getFileExtension(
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
            fetchOssConfig(listOf(path),OssManager.avatarType)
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
}
