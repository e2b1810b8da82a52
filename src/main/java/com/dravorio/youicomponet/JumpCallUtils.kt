/*
 * Static entry points that start voice, video and AI voice calls and look up home-module services
 * by router path. Each public start method first reads the per-user teen flag and shows the
 * youth-mode dialog instead of calling. Otherwise it passes a Context, a LifecycleOwner and a call
 * type (2 voice, 3 video) to clickCallBtnAction or clickCallAiVoiceAction. Those refuse while
 * quick match is matching and start the call at once when permissions are held. Without
 * permissions they observe the shared "permission_request_callback" event, then launch the
 * permission activity with a request code, and call once that code is posted back.
 */
package com.dravorio.youicomponet

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.ui.MatchKeys
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.permissions.PermissionsUtilsYOActivity
import com.dravorio.youicomponet.plugin.call.ICallService
import com.dravorio.youicomponet.plugin.call.TriggerScene
import com.dravorio.youicomponet.plugin.flyscreen.IFlyScreenService
import com.dravorio.youicomponet.plugin.quickmatch.IMatchService
import com.dravorio.youicomponet.util.ToastHelper
import permission.PermissionChecker
import resource.AppContext
import router.ARouterHolder

abstract class JumpCallUtils {

    companion object {

        /**
         * 从 Fragment 中触发语音通话流程。
         *
         * 根据 [toUserId] 启动语音通话（callType = 2）请求，并可选择传入 [scene] 用以标记触发场景。
         *
         * @param context 发起调用的 Fragment（实现 LifecycleOwner）
         * @param toUserId 目标用户 ID
         * @param scene 可选的触发场景，默认为 null
         */
        fun startCallFromFragment(context: Fragment, toUserId: String, scene: TriggerScene? = null) {
            // The flag is stored per user: for loggedInUserId "1001" the key is "1001_teenFlag",
            // and a missing key reads as false, so calls are allowed.
            if (DataStoreUtils.readValue(
                    YOUserManager.getLoggedInUserId() + "_teenFlag", false
                ) as Boolean
            ) {
                showTeenModeDialog()
            } else {
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this must run while the fragment is added; the fragment itself serves as the
                // lifecycle owner.
                clickCallBtnAction(context.requireContext(), context, toUserId, 2, scene)
            }
        }

        /**
         * 从 Activity 中触发通话（语音通话）。
         *
         * @param context 承载调用的 Activity（FragmentActivity 或扩展）
         * @param toUserId 目标用户 ID
         * @param scene 可选的触发场景
         */
        fun startCallFromActivity(
            context: FragmentActivity, toUserId: String, scene: TriggerScene? = null
        ) {
            if (DataStoreUtils.readValue(
                    YOUserManager.getLoggedInUserId() + "_teenFlag", false
                ) as Boolean
            ) {
                showTeenModeDialog()
            } else {
                clickCallBtnAction(context, context, toUserId, 2, scene)
            }
        }

        /**
         * 从 Fragment 中触发视频通话。
         *
         * @param context 发起调用的 Fragment
         * @param toUserId 目标用户 ID
         * @param scene 可选的触发场景
         */
        fun startVideoCallFromFragment(
            context: Fragment, toUserId: String, scene: TriggerScene? = null
        ) {
            if (DataStoreUtils.readValue(
                    YOUserManager.getLoggedInUserId() + "_teenFlag", false
                ) as Boolean
            ) {
                showTeenModeDialog()
            } else {
                clickCallBtnAction(context.requireContext(), context, toUserId, 3, scene)
            }
        }


        /**
         * 从 Fragment 中触发ai语音通话
         *
         * @param context 发起调用的 Fragment
         * @param toUserId 目标用户 ID
         */
        fun startAiVoiceCall(
            context: Fragment, toUserId: String
        ) {
            if (DataStoreUtils.readValue(
                    YOUserManager.getLoggedInUserId() + "_teenFlag", false
                ) as Boolean
            ) {
                showTeenModeDialog()
            } else {
                // The AI path always uses callType 2 (voice) and the fixed scene
                // CALL_Ai_AUDIO_PAGE; callers cannot pass a scene.
                clickCallAiVoiceAction(context.requireContext(), context, toUserId, 2, TriggerScene.CALL_Ai_AUDIO_PAGE)
            }
        }

        /**
         * 从 Activity 中触发视频通话。
         *
         * @param context 承载调用的 Activity
         * @param toUserId 目标用户 ID
         * @param scene 可选的触发场景
         */
        fun startVideoCallFromActivity(
            context: FragmentActivity, toUserId: String, scene: TriggerScene? = null
        ) {
            if (DataStoreUtils.readValue(
                    YOUserManager.getLoggedInUserId() + "_teenFlag", false
                ) as Boolean
            ) {
                showTeenModeDialog()
            } else {
                clickCallBtnAction(context, context, toUserId, 3, scene)
            }
        }


        /**
         * Each call resolves the service through the router and casts the result, so the path
         * string must match the registered provider.
         */
        fun getCallService(): ICallService {
            return ARouterHolder.getInstance().getNavigator("/yohome/call_fs")
                .navigation() as ICallService
        }

        fun navigateCallPage() {
            // Navigates without a Context, so the router decides how the call page is started.
            ARouterHolder.getInstance().getNavigator("/yohome/call_page_fs").navigation()
        }

        fun getFlyScreenService(): IFlyScreenService {
            return ARouterHolder.getInstance().getNavigator("/yohome/fly_screen")
                .navigation() as IFlyScreenService
        }

        fun getQuickMatchService(): IMatchService {
            return ARouterHolder.getInstance().getNavigator("/yohome/quick_match_fs")
                .navigation() as IMatchService
        }

        /**
         * Launches the quick match feature screen.
         * This method routes to the quick match feature using ARouter navigation.
         *
         * @param context context used for navigation
         * @param autoOpen value passed under [MatchKeys.getAutoOpenKey]
         * @param chatType value passed under [MatchKeys.getChatTypeKey], defaults to 3
         */
        fun navigateQuickMatch(context: Context, autoOpen: Boolean = true, chatType: Int = 3) {
            // MatchKeys supplies the extra names the quick-match page reads; with the defaults it
            // receives autoOpen = true and chatType = 3.
            ARouterHolder.getInstance().getNavigator("/yohome/quickMatch")
                .withBoolean(MatchKeys.autoOpenKey, autoOpen)
                .withInt(MatchKeys.chatTypeKey, chatType)
                .navigation(context)
        }

        /**
         * 显示青少年模式提示弹窗。
         *
         * 仅当当前 Activity 为 BaseYoActivity 时，通过路由获取未成年模式弹窗并显示。
         */
        fun showTeenModeDialog() {
            val currentActivity = AppStateYOComponent.currentActivity
            // The dialog is shown only when the foreground activity is a BaseYoActivity, because
            // its supportFragmentManager hosts it; in any other case nothing is shown and the call
            // is simply dropped.
            if (currentActivity is BaseYoActivity) {
                val dialogFragment = ARouterHolder.getInstance()
                    .getNavigator("/yohome/main/youthModeDf")
                    .navigation() as YOBaseDialogFragment
                dialogFragment.show(currentActivity.supportFragmentManager, "TeenModelDf")
            }
        }

        /**
         * 统一处理通话流程：
         * 1. 判断是否为未成年人模式；
         * 2. 检查匹配服务是否处于匹配中；
         * 3. 获取权限（根据通话类型申请不同权限）；
         * 4. 调用 [ICallService.startCallRequest] 发起通话。
         *
         * @param context 可启动 Activity 的上下文
         * @param owner 通话请求所属的生命周期拥有者（Fragment 或 ComponentActivity）
         * @param toUserId 通话目标用户 ID
         * @param callType 通话类型（2 为语音，3 为视频）
         * @param scene 可选的触发来源标签
         */
        fun clickCallBtnAction(
            context: Context,
            owner: LifecycleOwner,
            toUserId: String,
            callType: Int,
            scene: TriggerScene?
        ) {
            // Repeats the teen check so callers that invoke this directly, bypassing the start
            // methods, are gated the same way.
            if (DataStoreUtils.readValue(
                    YOUserManager.getLoggedInUserId() + "_teenFlag", false
                ) as Boolean
            ) {
                showTeenModeDialog()
                return
            }

            // An ongoing quick match blocks every call type: the user gets a delayed toast and no
            // permission request is made.
            if (getQuickMatchService().isMatching()) {
                ToastHelper.showDelayed(AppContext.getString(R.string.match_matching))
                return
            }
            // Example: callType 3 checks the video-call permission set; 2, or any other value,
            // checks only the voice-call set.
            val hasPermission =
                if (callType == 3) PermissionChecker.hasVideoCallPermission() else PermissionChecker.hasVoiceCallPermission()
            if (hasPermission) {
                getCallService().startCallRequest(toUserId, callType, scene)
            } else {
                // The observer is registered before the permission activity is launched so the
                // posted result cannot arrive unobserved; binding it to owner means it is dropped
                // if that fragment or activity is destroyed first.
                BusEventStore.getOrCreateEvent("permission_request_callback")
                    .observe(owner, object : Observer<Any?> {
                        override fun onChanged(integer: Any?) {
                            // Removing itself on the first value makes the observer one-shot: even
                            // a code that does not match here consumes it, and that call attempt
                            // is abandoned.
                            BusEventStore.getOrCreateEvent("permission_request_callback")
                                .removeObserver(this)
                            // The event payload is cast to Number; a payload of any other type
                            // throws ClassCastException here.
                            val type = (integer as Number).toInt()
                            // 261：视频通话权限请求码，262：语音通话权限请求码
                            if (type == 261 || type == 262) {
                                getCallService().startCallRequest(toUserId, callType, scene)
                            }
                        }
                    })
                // The request code chosen here is the one the observer above waits for: 261 for
                // video, 262 for voice.
                if (callType == 3) {
                    PermissionsUtilsYOActivity.ActivityLauncher(
                        context, 261
                    ).launch()
                } else {
                    PermissionsUtilsYOActivity.ActivityLauncher(
                        context, 262
                    ).launch()
                }
            }
        }

        /**
         * 与 [clickCallBtnAction] 类似，但不检查未成年人模式，权限请求码为 312。
         */
        fun clickCallAiVoiceAction(
            context: Context,
            owner: LifecycleOwner,
            toUserId: String,
            callType: Int,
            scene: TriggerScene?
        ) {

            // No teen check here; startAiVoiceCall performs it before calling this method.
            if (getQuickMatchService().isMatching()) {
                ToastHelper.showDelayed(AppContext.getString(R.string.match_matching))
                return
            }
            val hasPermission =
                PermissionChecker.hasVoiceCallPermission()
            if (hasPermission) {
                getCallService().startCallRequest(toUserId, callType, scene)
            } else {
                BusEventStore.getOrCreateEvent("permission_request_callback")
                    .observe(owner, object : Observer<Any?> {
                        override fun onChanged(integer: Any?) {
                            BusEventStore.getOrCreateEvent("permission_request_callback")
                                .removeObserver(this)
                            val type = (integer as Number).toInt()
                            // Only 312 starts the call, so results posted for 261 or 262 by
                            // another pending request are ignored here, yet they still remove this
                            // observer.
                            if (type == 312) {
                                getCallService().startCallRequest(toUserId, callType, scene)
                            }
                        }
                    })

                // Only the voice permission is requested, whatever callType was passed.
                PermissionsUtilsYOActivity.ActivityLauncher(
                    context, 312
                ).launch()

            }
        }

    }
}
