/*
 * Shows a live camera preview with a beauty panel and chooses between two capture paths. When
 * isInCall (CallManager.canStartCall) is true, the shared VideoCaptureManager drives the camera
 * and this activity holds a reference count on it; otherwise the Zego worker previews directly.
 * initFsLayout prepares the engine for the chosen path before inflating the binding, and
 * initFsView then wires the panel and the preview. initFsData starts capture when permissions are
 * already granted, or else after a permission activity reports back through a bus event. The
 * pause, stop, resume and destroy callbacks stop or restart the camera, but leave it alone while a
 * call is in progress.
 */
package com.dravorio.mine.activity

import android.graphics.PorterDuff
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.call.businessfs.CallManager
import com.dravorio.call.fragment.panelfs.BeautyPanel
import com.dravorio.fszegolive.BaseRtcYOEngine
import com.dravorio.fszegolive.camerafs.VideoCaptureManager
import com.dravorio.fszegolive.zegofs.ZegoRtcYOEngine
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityBeautySettingsBinding
import com.dravorio.youicomponet.JumpCallUtils
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.permissions.PermissionsUtilsYOActivity
import com.callaro.fsnetwork.YOGlobalHttpConfig
import crypto.StringDecoder
import permission.PermissionChecker
import r9.g
import router.ARouterHolder

@Route(path = "/yohome/main/mineBeautySetting")
class SetBeautyActivity : BaseYoActivity() {

    private val viewModel: MineViewModel by viewModels()
    private var beautyPanel: BeautyPanel? = null
    /**
     * Set in onStop only when capture was actually running, so onResume restarts only capture that
     * this activity stopped.
     */
    private var videoPaused = false
    /**
     * Holds the value isInCall had when initRtcEngine ran; only onPause reads it, while the other
     * callbacks read isInCall again each time.
     */
    private var rtcEngineInUse = false
    private lateinit var binding: ActivityBeautySettingsBinding

    override fun initFsView() {
        ARouterHolder.getInstance().inject(this@SetBeautyActivity)
        // Adds a reference to the shared capture manager; onDestroy removes it and stops the
        // camera only when the count returns to zero.
        if (isInCall) {
            getVideoCaptureManager().incrementReference()
        }
        beautyPanel = BeautyPanel(this@SetBeautyActivity, this, isInCall)
        // Registered so the panel receives this activity's lifecycle events; binding is lateinit,
        // so these lines rely on initFsLayout having already run.
        lifecycle.addObserver(beautyPanel!!)
        beautyPanel?.attachContainer(binding.beautySettingsContainerFl)
        g.Z(this, binding.beautySettingsBackIv)
        binding.beautySettingsBackIv.setColorFilter(ResourcesCompat.getColor(resources, R.color.white, null), PorterDuff.Mode.SRC_IN)
        if (isInCall) {
            val isZego = CallManager.getSharedInstance().isZegoVendor
            getVideoCaptureManager().setLocalPreview(binding.beautySettingsPreview, isZego)
        } else if (PermissionChecker.hasPermissions()) {
            startBeautyPreview()
        }
    }

    override fun isEnableIceBreakPlugin(): Boolean {
        return false
    }

    override fun initFsLayout(): View? {
        // Runs before inflation, so the capture manager or Zego engine exists by the time
        // initFsView attaches the preview.
        initRtcEngine()
        binding = ActivityBeautySettingsBinding.inflate(layoutInflater);
        val contentView = binding.root
        return contentView
    }

    override fun initFsEvent() {
        super.initFsEvent()

        binding.beautySettingsBackIv.setOnClickListener(this::onBackClick)

        binding.beautySettingsBtn.setOnClickListener(this::onBeautyClick)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onBeautyClick(view: View) {
        beautyPanel?.showIfReady()
    }

    override fun initFsData() {
        super.initFsData()
        if (PermissionChecker.hasPermissions()) {
            if (isInCall) {
                getVideoCaptureManager().startCameraCapture(this)
            } else {
                startBeautyPreview()
            }
        } else {
            // Without permissions, this subscribes to a bus event and then launches the permission
            // activity with request code 275; the observer removes itself on the first value and
            // starts capture only if that value equals 275.
            BusEventStore.getOrCreateEvent(StringDecoder.decode("", "")).observe(this, object : Observer<Any?> {
                override fun onChanged(value: Any?) {
                    onActionTypeChanged((value as Number).toInt())
                }

                private fun onActionTypeChanged(actionType: Int) {
                    BusEventStore.getOrCreateEvent(StringDecoder.decode("", "")).removeObserver(this)
                    if (actionType == 275) {
                        if (isInCall) {
                            getVideoCaptureManager().startCameraCapture(this@SetBeautyActivity)
                        } else {
                            startBeautyPreview()
                        }
                    }
                }
            })
            PermissionsUtilsYOActivity.ActivityLauncher(this, 275).launch()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isInCall) {
            // The camera stops only when this was the last reference and no call is in progress,
            // so other holders or an active call keep it running.
            if (getVideoCaptureManager().decrementReference() == 0 && isNotInRoom) {
                getVideoCaptureManager().stopCameraCapture()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The else branch is reached when isInCall is true now but rtcEngineInUse is false,
        // meaning the Zego path was set up, so its preview stops on every pause.
        if (!isInCall) {
            // Outside a call, the Zego preview stops only when the activity is finishing and no
            // call is active; an ordinary pause leaves it running.
            if (isFinishing && isNotInRoom) {
                (ZegoRtcYOEngine.getInstance().getWorker())?.stopPreview()
                (ZegoRtcYOEngine.getInstance().getWorker())?.disableCamera()
            }
        } else if (!rtcEngineInUse) {
            (ZegoRtcYOEngine.getInstance().getWorker())?.stopPreview()
            (ZegoRtcYOEngine.getInstance().getWorker())?.disableCamera()
        }
    }

    override fun onResume() {
        super.onResume()

        // Restarts capture only if onStop paused it and no call has started meanwhile.
        if (isInCall && isNotInRoom && videoPaused) {
            videoPaused = false
            getVideoCaptureManager().startCameraCapture(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Only a stop that is not finishing is handled here; a finishing activity leaves the stop
        // to onDestroy and its reference count.
        if (isInCall && isNotInRoom && !isFinishing) {
            if (getVideoCaptureManager().isCapturing()) {
                videoPaused = true
            }
            getVideoCaptureManager().stopCameraCapture()
        }
    }

    private fun initRtcEngine() {
        rtcEngineInUse = isInCall
        if (rtcEngineInUse) {
            if (!BaseRtcYOEngine.hasCameraVideoManager()) {
                BaseRtcYOEngine.setupVideoCapture(applicationContext)
            }
        } else {
            if (!ZegoRtcYOEngine.getInstance().isInitialized2()) {
                // The sign salt is parsed as a Long, and any non-numeric value falls back to 0.
                ZegoRtcYOEngine.getInstance().initEngine(getApplication(), YOGlobalHttpConfig.getSignSalt().toLongOrNull() ?: 0L)
            }
        }
    }

    /**
     * True unless both isCalling and isCallInProgress return true.
     */
    private val isNotInRoom: Boolean
        get() = !JumpCallUtils.getCallService().isCalling() || !JumpCallUtils.getCallService().isCallInProgress()

    /**
     * When getWorker returns null the camera calls are skipped, but onFirstCapturedFrame is still
     * called on the panel.
     */
    private fun startBeautyPreview() {
        (ZegoRtcYOEngine.getInstance().getWorker())?.enableCamera()
        (ZegoRtcYOEngine.getInstance().getWorker())?.startPreview(binding.beautySettingsPreview, true)
        //手动触发一次首帧回调
        beautyPanel?.onFirstCapturedFrame(1, 1)
    }

    /**
     * Read fresh from CallManager each time, so later callbacks may see a different value than
     * initFsView saw.
     */
    private val isInCall: Boolean
        get() = CallManager.getSharedInstance().canStartCall()

    private fun getVideoCaptureManager(): VideoCaptureManager {
        return VideoCaptureManager.getInstance()
    }
}
