/*
 * Shows a settings screen only once the required permissions are held. onCreate asks
 * PermissionChecker; if they are granted it builds the views at once, otherwise it launches the
 * permission screen with request code 275. A bus observer, keyed by a StringDecoder.decode result,
 * builds the views when 275 arrives. finish detaches observers from that same event.
 */
package com.syrolio.link.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yootala.R
import com.dravorio.youicomponet.activity.AbsoluteYoActivity
import com.dravorio.youicomponet.permissions.PermissionsUtilsYOActivity
import permission.PermissionChecker
import crypto.StringDecoder
import r9.StatusBarSpacing

class YOLinkBeautyActivity : AbsoluteYoActivity<ViewBinding>() {
    override fun isShowSpeedMatchInvite(): Boolean = false
    override fun isEnabledCallingPlugin(): Boolean =false

    override fun isEnableIceBreakPlugin(): Boolean = false
    /**
     * Set either in onCreate or when the bus delivers 275.
     */
    private var permissionGranted = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionGranted = PermissionChecker.hasRequiredPermissions()

        // Registered in both branches and before the launch, so a result posted back already has
        // an observer.
        registerPermissionObserver()

        if (permissionGranted) {
            initViews()
        } else {
            // 275 is the request code the permission screen posts back on the event bus
            PermissionsUtilsYOActivity
                .ActivityLauncher(this, 275)
                .launch()
        }
    }

    private fun registerPermissionObserver() {
        // finish looks up the event with the same decode call, so it detaches from this event.
        val permissionEvent = BusEventStore.getOrCreateEvent<Int>(StringDecoder.decode("", ""))
        permissionEvent.observe(this) { resultCode: Int ->
            when (resultCode) {
                // Any other code is ignored, leaving the activity without content.
                275 -> {
                    permissionGranted = true
                    initViews()
                }
            }
        }
    }


    internal fun initViews() {
        setContentView(R.layout.activity_fs_link_beauty_settings_layout)
        StatusBarSpacing.fitTopView(
            this,
            findViewById(R.id.fs_link_iv_start_live_close)
        )
        setStatusBarDarkText(true)
        initExtras()
        bindCloseButton()
    }

    private fun initExtras() {
    }

    private fun bindCloseButton() {
        findViewById<ImageView>(R.id.fs_link_iv_start_live_close)
            .setOnClickListener { finish() }
    }
    override fun finish() {
        super.finish()
        val permissionEvent = BusEventStore.getOrCreateEvent<Int>(StringDecoder.decode("", ""))
        permissionEvent.removeObservers(this)
    }
}
