/*
 * Manages one video slot of the call panel: a FrameLayout that hosts a local or remote video view
 * created by CallManager, plus a blurred-avatar cover with an optional placeholder and hint shown
 * when a camera is off. The isAdded flag makes addVideoView insert at most one view until
 * removeContainerViews empties the container. switchSource changes between local and remote in a
 * fixed order: hide the cover, empty the container, set isRemote, re-show the cover if the new
 * source's camera is closed, then add the new view. destroy shows the cover and empties the
 * container.
 */
package com.dravorio.call.fragment.panelfs

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.log.AppLog
import com.dravorio.call.businessfs.CallManager
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.yootala.R
import com.callaro.fsutils.util.AppEnv
import crypto.StringDecoder
import resource.AppContext

class CallVideoContainer(
    private val context: Context,
    private var container: FrameLayout?,
    private var coverView: YOSafetySimpleDraweeView?,
    private var placeholder: View?,
    private var hintView: TextView?,
    var isRemote : Boolean = false,
    private val allowSwitch : Boolean = false,
) {
        /**
         * Set once addVideoView gets past its guards; it stays false when a remote view is skipped
         * because the RTC channel is not joined, so a later call retries.
         */
        private var isAdded = false

        /**
         * Uid handed to createLocalView and sendEngineMessage; while it is empty,
         * releaseRemoteView sends nothing.
         */
        var remoteUid = StringDecoder.decode("", "")

        /**
         * Starts with the cover and placeholder hidden, and also the hint on video calls.
         */
        init {
            showCover(false)
        }

        fun destroy() {
            AppLog.logVerboseNoTag("CallPanel destroy =====isRemote=" + isRemote)
            showCover(true)
            removeContainerViews()
        }


        /**
         * Sends remoteUid to the engine only when the caller asks for destruction and a uid is
         * set; the container is left as it is.
         */
        fun releaseRemoteView(isDestroyRemoteView: Boolean) {
            if (!TextUtils.isEmpty(remoteUid) && isDestroyRemoteView) {
                CallManager.getInstance().sendEngineMessage(remoteUid)
            }
        }


        /**
         * Repeated calls do nothing until addVideoView sets the flag again.
         */
        fun removeContainerViews() {
            if (isAdded) {
                container?.removeAllViews()
                isAdded = false
            }
        }

        fun addVideoView() {
            AppLog.logVerboseNoTag("CallPanel isAdd=" + isAdded + "; isRemote=" + isRemote + ";remoteRtcUid=" + remoteUid)
            if (!isAdded) {
                if (isRemote) {
                    val callManager = CallManager.getInstance()
                    // Returning before isAdded is set lets a later addVideoView add the remote
                    // view once the channel is joined.
                    if (!callManager.getCallData().joinRtcChannelSuccess) {
                        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                        return
                    }
                    // The remote slot passes false as the last argument and the local slot passes
                    // true; a null result still marks the slot as added.
                    val view: View? = callManager.createLocalView(context, remoteUid, false)
                    if (null != view) {
                        container?.addView(view)
                    }
                } else {
                    AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                    val textureView = CallManager.getInstance().createLocalView(context, remoteUid, true)
                    AppLog.logVerboseNoTag("添加预览画面--3-textureView==" + textureView)
                    if (null != textureView) {
                        AppLog.logVerboseNoTag("container.isVisible==" + container?.isVisible)
                        container?.addView(textureView)
                    }
                }
                isAdded = true
            }
        }

        /**
         * 覆盖层显示，这个是对引用的头像的一个模糊化
         */
        fun showCover(
            display: Boolean,
            cameraStateChange: Boolean = false,
            fromDestroy: Boolean = false,
            fromSwitchWindow: Boolean = false,
            disableCameraTips: Boolean = false,
        ) {
            AppLog.logVerboseNoTag("showCover----show=" + display + "-----cameraStateChange=" + cameraStateChange + ", fromDestroy=" + fromDestroy + ",switchWindow=" + fromSwitchWindow)
            // When fromDestroy or fromSwitchWindow is true, the call changes nothing and only
            // logs.
            if (!fromDestroy && !fromSwitchWindow) {
                coverView?.visibility = if (display) View.VISIBLE else View.GONE
                if (null != placeholder) {
                    // The placeholder follows the cover's resulting visibility, so a null
                    // coverView leaves it GONE.
                    placeholder?.visibility = if (coverView?.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                }
                val callManager = CallManager.getInstance()
                if (callManager.isVideoCall()) {
                    // The hint is touched only on video calls; disableCameraTips hides it even
                    // while the cover shows.
                    hintView?.visibility = if (!disableCameraTips && coverView?.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                }
                // Image and hint text are reloaded only when display, cameraStateChange and a
                // video call all hold; for example, showCover(true) alone shows the cover with its
                // previous image.
                if (display && cameraStateChange && callManager.isVideoCall()) {
                    val callData = callManager.getCallData()
                    // The remote slot shows the other user's blurred avatar, the local slot the
                    // user's own.
                    val url = if (isRemote)
                        callData.otherUserInfo?.blurAvatar
                    else
                        callData.meUserInfo?.blurAvatar
                    if (AppEnv.isTestMode()) {
                        AppLog.logVerboseNoTag("showCover url=$url")
                    }
                    coverView?.setImageURI(url)
                    hintView?.text = if (isRemote)
                        AppContext.getString(R.string.chat_call_other_camera_off)
                    else
                        AppContext.getString(R.string.chat_call_me_camera_off)
                }
            }
        }

        fun switchSource(switchRemote: Boolean) {
            // Asking for the current source only logs; for example, switchSource(true) on a remote
            // slot changes nothing.
            if (isRemote != switchRemote) {
                showCover(false)
                removeContainerViews()
                // isRemote must change before the camera checks and addVideoView, which both read
                // it.
                isRemote = switchRemote
                val callData = CallManager.getInstance().getCallData()
                AppLog.logVerboseNoTag("switchSource isRemote=" + isRemote + "; " + callData.isRemoteCameraOpen() + "; " + callData.isLocalCameraOpen())
                // The cover is re-shown with cameraStateChange so its avatar and hint match the
                // new source's closed camera.
                if (isRemote && !callData.isRemoteCameraOpen()) {
                    showCover(true, cameraStateChange = true, fromDestroy = false)
                }
                if (!isRemote && !callData.isLocalCameraOpen()) {
                    showCover(true, cameraStateChange = true, fromDestroy = false)
                }
                addVideoView()
            } else {
                AppLog.logVerboseNoTag("switchContainer no action =====isRemote=" + isRemote)
            }
        }

    }
