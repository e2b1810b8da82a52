/*
 * Shows a screen explaining why a permission is needed, asks the system for that permission group,
 * then reports the outcome through a shared event and closes. A caller starts it through
 * ActivityLauncher with an integer action type. onCreate inflates the layout, parseIntent reads
 * that type, and handlePermissionRequestEvent picks the title, description and permission set for
 * it and launches the request. The launcher callback then calls either handlePermissionsAllow,
 * which posts the action type under PERMISSION_REQUEST_CALLBACK_KEY, or handlePermissionsDenied,
 * which posts -1, sometimes after a tips dialog. mActionType is the state all of these steps
 * share.
 */
package com.dravorio.youicomponet.permissions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope

import app.log.AppLog

import com.dravorio.youicomponet.R
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.databinding.PermissionsUtilsLayoutBinding
import com.dravorio.youicomponet.util.PermissionSettingsHelper
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.callaro.fsutils.util.AppUtils
import permission.PermissionChecker
import resource.AppContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 权限申请类的统一入口
 */
class PermissionsUtilsYOActivity : BaseYoActivity() {

    /**
     * Action type read from the intent. -1 means none was given, and it stays as the sentinel that
     * makes parseIntent finish at once.
     */
    private var mActionType = -1;

    companion object {
        /**
         * Intent extra key that ActivityLauncher writes and parseIntent reads.
         */
        const val ACTION_TYPE_PERMISSIONS_KEY = "ACTION_TYPE_PERMISSIONS_KEY"
        /**
         * Event key on BusEventStore where the outcome is posted: the action type on success, -1
         * on denial. Every action type uses this same key.
         */
        const val PERMISSION_REQUEST_CALLBACK_KEY = "permission_request_callback"
    }

    /**
     * Assigned in onCreate before parseIntent runs, so every method reached from there can use it.
     */
    internal lateinit var binding: PermissionsUtilsLayoutBinding

    // 注册回调
    private val permissionLauncher = this.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        val grantedPermissions = result.filter { it.value }.mapNotNull { it.key }
        // All requested permissions count as granted only when the granted count equals the result
        // size. An empty result fails this check, so it is handled as denied. Example:
        // {CAMERA=true, RECORD_AUDIO=false} gives 1 granted of 2 and goes to the else branch.
        if (result.isNotEmpty() && grantedPermissions.size == result.size) {
            handlePermissionsAllow()
        } else {
            // Subtracting the granted keys leaves the denied ones. With the example above this is
            // [RECORD_AUDIO].
            val unGrantedPermissions = result.minus(grantedPermissions.toSet())
                .map { it.key } as ArrayList<String>
            val canRequestPermissions = ArrayList<String>()
            unGrantedPermissions.forEach {
                // After a denial, the platform returns true here when the permission may still be
                // asked for again. It returns false when the user chose not to be asked again, so
                // only the false cases stay in unGrantedPermissions.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this, it
                    )
                ) {
                    canRequestPermissions.add(it)
                }
            }
            //删除在UnGranted里面但是可以继续申请的权限
            unGrantedPermissions.removeAll(canRequestPermissions)
            //弹框提示取一下权限的描述
            val permissionDescList = HashSet<String>()
            // Labels go into a set, so two permissions sharing a label are shown once. Permissions
            // without a label add nothing to the dialog.
            unGrantedPermissions.forEach {
                if (!TextUtils.isEmpty(
                        PermissionSettingsHelper.getPermissionLabel(it)
                    )
                ) {
                    permissionDescList.add(
                        PermissionSettingsHelper.getPermissionLabel(it)!!
                    )
                }
            }
            // Worked case: if RECORD_AUDIO was denied and the rationale check returned true, the
            // list is empty after removal, so the denial is posted with no dialog. If the check
            // returned false and it has a label, the dialog shows that label and the denial is
            // posted from its callback.
            if (permissionDescList.size > 0) {
                PermissionSettingsHelper.showPermissionTipsWithCallback(
                    this,
                    permissionDescList.toList()
                ) {
                    // The denial and finish wait until the tips dialog reports back, so the
                    // activity stays open while the dialog is shown.
                    handlePermissionsDenied()
                }
            } else {
                handlePermissionsDenied()
            }
        }
    }


    /**
     * Sets the explanation text for mActionType and launches the matching permission set; several
     * action types share a branch or reuse the same texts. A type with no branch requests nothing
     * and posts nothing, so the screen closes only on a tap on the root layout.
     */
    fun handlePermissionRequestEvent() {
        AppLog.logVerboseNoTag(AppUtils.formatLogMessage("handlePermissionRequestEvent mActionType=" + mActionType))
        // 按mActionType设置提示文案并申请对应权限
        when (mActionType) {
            257 -> {
                binding.permissionTitleTv.setText(AppContext.getString(R.string.permission_publish_dynamic_camera))
                binding.permissionDescTv.setText(AppContext.getString(R.string.permission_publish_dynamic_camera_desc))
                // The result of this and every other launch below arrives in the
                // permissionLauncher callback, not in this method.
                permissionLauncher.launch(PermissionChecker.cameraPermissions())
            }

            258 -> {
                binding.permissionTitleTv.setText(AppContext.getString(R.string.permission_publish_dynamic_no_camera))
                binding.permissionDescTv.setText(AppContext.getString(R.string.permission_publish_dynamic_no_camera_desc))
                permissionLauncher.launch(PermissionChecker.mediaPermissions())
            }

            259 -> {
                binding.permissionTitleTv.setText(AppContext.getString(R.string.permission_publish_dynamic_audio))
                binding.permissionDescTv.setText(AppContext.getString(R.string.permission_publish_dynamic_audio_desc))
                permissionLauncher.launch(PermissionChecker.audioPermissions())
            }

            260 -> {
                binding.permissionTitleTv.setText(AppContext.getString(R.string.permission_im_send_pic_camera))
                binding.permissionDescTv.setText(AppContext.getString(R.string.permission_im_send_pic_camera_desc))
                permissionLauncher.launch(PermissionChecker.cameraPermissions())
            }

            261, 264 -> {
                binding.permissionTitleTv.setText(AppContext.getString(R.string.permission_im_chat_video_camera))
                binding.permissionDescTv.setText(AppContext.getString(R.string.permission_im_chat_video_desc))
                permissionLauncher.launch(PermissionChecker.videoPermissions())
            }

            // These seven action types share the voice texts and the audio permission set.
            262, 265, 291, 293, 295, 297, 305 -> {
                binding.permissionTitleTv.setText(AppContext.getString(R.string.permission_im_chat_voice))
                binding.permissionDescTv.setText(AppContext.getString(R.string.permission_im_chat_voice_desc))
                permissionLauncher.launch(PermissionChecker.audioPermissions())
            }

            263 -> {
                binding.permissionTitleTv.setText(AppContext.getString(R.string.permission_im_chat_send_voice))
                binding.permissionDescTv.setText(AppContext.getString(R.string.permission_im_chat_send_voice_desc))
                permissionLauncher.launch(PermissionChecker.audioPermissions())
            }

            272, 273 -> {
                binding.permissionTitleTv.setText(AppContext.getString(R.string.permission_user_info_avatar_upload_with_no_camera))
                binding.permissionDescTv.setText(AppContext.getString(R.string.permission_user_info_avatar_upload_with_no_camera_desc))
                permissionLauncher.launch(PermissionChecker.mediaPermissions())
            }

            274 -> {
                binding.permissionTitleTv.setText(AppContext.getString(R.string.permission_im_send_pic_camera))
                binding.permissionDescTv.setText(AppContext.getString(R.string.permission_im_send_pic_camera_desc))
                permissionLauncher.launch(PermissionChecker.cameraPermissions())
            }

            275 -> {
                binding.permissionTitleTv.setText(AppContext.getString(R.string.permission_beauty_settings_camera))
                binding.permissionDescTv.setText(AppContext.getString(R.string.permission_beauty_settings_camera_desc))
                permissionLauncher.launch(PermissionChecker.videoPermissions())
            }

            276 -> {
                binding.permissionTitleTv.setText(AppContext.getString(R.string.permission_feed_back_camera))
                binding.permissionDescTv.setText(AppContext.getString(R.string.permission_feed_back__camera_desc))
                permissionLauncher.launch(PermissionChecker.cameraPermissions())
            }

            277 -> {
                binding.permissionTitleTv.setText(AppContext.getString(R.string.permission_feed_back_camera))
                binding.permissionDescTv.setText(AppContext.getString(R.string.permission_feed_back__camera_desc))
                permissionLauncher.launch(PermissionChecker.cameraPermissions())
            }

            278 -> {
                binding.permissionTitleTv.setText(AppContext.getString(R.string.permission_feed_back_no_camera))
                binding.permissionDescTv.setText(AppContext.getString(R.string.permission_feed_back_no_camera_desc))
                permissionLauncher.launch(PermissionChecker.mediaPermissions())
            }

            279, 280 -> {
                binding.permissionTitleTv.setText(AppContext.getString(R.string.permission_feed_back_camera))
                binding.permissionDescTv.setText(AppContext.getString(R.string.permission_feed_back__camera_desc))
                permissionLauncher.launch(PermissionChecker.cameraPermissions())
            }

            281 -> {
                binding.permissionTitleTv.setText(AppContext.getString(R.string.permission_feed_back_camera))
                binding.permissionDescTv.setText(AppContext.getString(R.string.permission_feed_back__camera_desc))
                permissionLauncher.launch(PermissionChecker.cameraPermissions())
            }

            288, 313, 320 -> {
                binding.permissionTitleTv.setText(AppContext.getString(R.string.permission_feed_back_no_camera))
                binding.permissionDescTv.setText(AppContext.getString(R.string.permission_feed_back_no_camera_desc))
                permissionLauncher.launch(PermissionChecker.mediaPermissions())
            }

            289 -> {
                binding.permissionTitleTv.setText(AppContext.getString(R.string.permission_feed_back_camera))
                binding.permissionDescTv.setText(AppContext.getString(R.string.permission_feed_back__camera_desc))
                permissionLauncher.launch(PermissionChecker.cameraPermissions())
            }

            290, 292, 294, 296 -> {
                binding.permissionTitleTv.setText(AppContext.getString(R.string.permission_im_chat_video_camera))
                binding.permissionDescTv.setText(AppContext.getString(R.string.permission_im_chat_video_desc))
                permissionLauncher.launch(PermissionChecker.videoPermissions())
            }

            304 -> {
                binding.permissionTitleTv.setText(AppContext.getString(R.string.permission_im_chat_video_camera))
                binding.permissionDescTv.setText(AppContext.getString(R.string.permission_im_chat_video_desc))
                permissionLauncher.launch(PermissionChecker.videoPermissions())
            }

            306, 309 -> {
                binding.permissionTitleTv.setText(AppContext.getString(R.string.permission_publish_dynamic_audio))
                binding.permissionDescTv.setText(AppContext.getString(R.string.permission_publish_dynamic_audio_desc))
                permissionLauncher.launch(PermissionChecker.audioPermissions())
            }

            307, 310 -> {
                binding.permissionTitleTv.setText(AppContext.getString(R.string.permission_publish_dynamic_camera))
                binding.permissionDescTv.setText(AppContext.getString(R.string.permission_publish_dynamic_camera_desc))
                permissionLauncher.launch(PermissionChecker.cameraPermissions())
            }

            308 -> {
                binding.permissionTitleTv.setText(AppContext.getString(R.string.permission_feed_back_no_loc))
                binding.permissionDescTv.setText(AppContext.getString(R.string.permission_feed_back_no_loc_desc))
                // This is the only branch that requests location permissions.
                permissionLauncher.launch(PermissionChecker.locationPermissions())
            }

            311 -> {
                binding.permissionTitleTv.setText(AppContext.getString(R.string.permission_publish_dynamic_no_camera))
                binding.permissionDescTv.setText(AppContext.getString(R.string.permission_publish_dynamic_no_camera_desc))
                permissionLauncher.launch(PermissionChecker.mediaPermissions())
            }

            312 -> {
                binding.permissionTitleTv.setText(AppContext.getString(R.string.permission_im_ai_voice))
                binding.permissionDescTv.setText(AppContext.getString(R.string.permission_im_ai_voice_desc))
                permissionLauncher.launch(PermissionChecker.audioPermissions())
            }

        }
        // The explanation layout becomes visible 300 ms after the request starts. The coroutine
        // runs in lifecycleScope, so it is cancelled if the activity is destroyed first, for
        // example when the result arrives and finish runs before the delay ends.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(300)
            binding.permissionRootLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Posts mActionType so the listener can tell which request succeeded, then closes the screen.
     */
    private fun handlePermissionsAllow() {
        AppLog.logVerboseNoTag(AppUtils.formatLogMessage("handlePermissionsAllow mActionType=" + mActionType))
        val activityEvent = BusEventStore.getOrCreateEvent(PERMISSION_REQUEST_CALLBACK_KEY)
        activityEvent.postValue(mActionType)
        finish()
    }

    /**
     * Posts -1 whatever the action type was, so the posted value carries no action type, then
     * closes the screen.
     */
    private fun handlePermissionsDenied() {
        val activityEvent = BusEventStore.getOrCreateEvent(PERMISSION_REQUEST_CALLBACK_KEY)
        activityEvent.postValue(-1)
        AppLog.logVerboseNoTag(AppUtils.formatLogMessage("handlePermissionsDenied mActionType=" + mActionType))
        finish()
    }

    /**
     * Starts this activity with the action type as an intent extra. Passing -1 makes the activity
     * close at once in parseIntent.
     */
    class ActivityLauncher(private val context: Context, private var actionType: Int) {
        fun launch() {
            val launchIntent = Intent(context, PermissionsUtilsYOActivity::class.java)
            launchIntent.putExtra(ACTION_TYPE_PERMISSIONS_KEY, actionType)
            context.startActivity(launchIntent)
        }
    }

    /**
     * Must run after binding is set, because the request branch writes to binding and sets its
     * click listener.
     */
    private fun parseIntent() {
        val actionIntent = intent
        if (actionIntent != null) {
            mActionType = actionIntent.getIntExtra(ACTION_TYPE_PERMISSIONS_KEY, -1)
        }
        // Without an action type the activity finishes without posting any event.
        if (mActionType == -1) {
            finish()
        } else {
            //UI初始化,在这个用户点击界面,显示
            handlePermissionRequestEvent()
            // A tap anywhere on the root layout closes the screen without posting an event.
            binding.permissionRootLayout.setOnClickListener { finish() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation has to come before parseIntent, which touches binding. permissionLauncher is
        // already registered as a field initializer, before the activity starts, as
        // registerForActivityResult requires.
        binding = PermissionsUtilsLayoutBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        parseIntent()
    }

}
