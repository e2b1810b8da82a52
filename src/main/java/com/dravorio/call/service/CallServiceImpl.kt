/*
 * Implements the ICallService contract for calls and registers it with ARouter under a route path.
 * startCallRequest chooses between the AI call endpoint, through callAiEvent, and the regular
 * start-call endpoint, both sent through YOHttpManager. The reply is checked with
 * ResponseValidator and turned into a one-shot RespResult that the caller observes. Call state is
 * read from and written to the CallManager singleton, and this class keeps only the calling-state
 * listeners that setCalling notifies.
 */
package com.dravorio.call.service

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import app.call.api.CallApi
import app.log.AppLog
import touch.CallingStateListener as CallingListener
import app.network.RespResult
import app.util.ResponseValidator
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.call.bean.common.AiCallRespBean
import com.dravorio.call.bean.common.CallDirect
import com.dravorio.call.bean.common.CallRespYOData
import com.dravorio.call.businessfs.CallManager
import com.dravorio.call.dialog.FsCallSelectDialog
import com.dravorio.call.pluginfs.CallPluginFs
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.youicomponet.JumpCallUtils
import com.dravorio.youicomponet.plugin.YOPanelPluginLayout
import com.dravorio.youicomponet.plugin.call.ICallService
import com.dravorio.youicomponet.plugin.call.TriggerScene
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsutils.util.AppEnv
import crypto.StringDecoder
import resource.AppContext
import ui.widgets.isAiAudioScene

@Route(path = "/yohome/call_fs")
class CallServiceImpl : ICallService {

    /**
     * setCalling walks over a copy of this list, so a listener that registers or unregisters
     * during its callback does not change the list while it is being iterated.
     */
    private val listeners = ArrayList<CallingListener>()

    override fun init(context: Context) {

    }


    override fun isCallInProgress(): Boolean {
        return CallManager.getInstance().isVideoCall()
    }

    override fun setCalling(isCalling: Boolean) {
        ArrayList(listeners).forEach {
            it.onCallingChanged(isCalling)
        }
    }

    /**
     * This returns CallManager.isCalling(), and startCallRequest treats true as a call already
     * running and sends no request.
     */
    override fun canStartCall(): Boolean {
        return CallManager.getInstance().isCalling()
    }

    fun onCallState(callType: Int, isSetVideoCalling: Boolean = false, triggerScene: TriggerScene? = null) {

    }

    override fun showCallPanel(fragmentManager: FragmentManager, toUserId: String , triggerScene: TriggerScene?) {
        val dialog = FsCallSelectDialog.newInstance(toUserId, null)
        dialog.show(fragmentManager, FsCallSelectDialog::class.java.simpleName)
    }

    /**
     * A call is allowed only while CallManager is idle. When isShow is true and a call is not
     * allowed, a delayed chat_calling toast is shown before false is returned.
     */
    override fun checkCallPermission(isShow: Boolean): Boolean {
        val canCall = CallManager.getInstance().isIdle()
        if (isShow && !canCall) {
            ToastHelper.showDelayed(AppContext.getString(R.string.chat_calling))
        }
        return canCall
    }

    /**
     * Adding a listener that is already present does nothing, and removing one that is absent
     * leaves the list as it was.
     */
    override fun registerEventListener(event: CallingListener, isRegister: Boolean) {
        if (isRegister) {
            if (!listeners.contains(event)) {
                listeners.add(event)
            }
        } else {
            listeners.remove(event)
        }
    }

    // Ai通话
    fun callAiEvent(toUserId: String, initiative: Int, requestResult: OnceYOLiveData<RespResult>? = null) {
        // An AI call starts only from the idle state. Otherwise the request is logged and dropped,
        // and nothing is posted to requestResult.
        if (!CallManager.getInstance().isIdle()) {
            AppLog.logVerbose(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            return
        }
        val params = HashMap<String, Any>()
        params.put(StringDecoder.decode("", ""), toUserId)
        YOHttpManager.request(
            CallApi::class.java,
            { it.startAiCall(params) },
            onResult = { model: HttpYOModel<AiCallRespBean?>? ->
                if (ResponseValidator.isSuccess(model)) {
                    // On success the call starts with this side as caller only when data is
                    // present, yet requestResult is set to success in both cases.
                    model?.data?.let {
                        CallManager.getInstance().startAiCall(it, CallDirect.CALLER)
                        if(AppEnv.isTestMode()){
                            AppLog.logVerboseNoTag("toAiCallRequest info=$it")
                        }
                    }
                    requestResult?.value = RespResult.successResult(true)
                } else {
                    AppLog.logVerbose(StringDecoder.decode("", ""), "onFail code =${model?.code}; msg= ${model?.msg}")
                    // A failure becomes an error result carrying the server code, or -1 when there
                    // is no model. Status and msg are copied, and the error is shown, only when a
                    // model came back.
                    val result = RespResult.errorResult(model?.code ?: -1)
                    if (model != null) {
                        result.status = model.status
                        result.msg = model.msg
                        CallManager.getInstance().showCallError(model.status, model.msg)
                    }
                    requestResult?.value = result
                }
            })


    }

    fun requestAiCall(
        toUserId: String,
        callType: Int,
        triggerScene: TriggerScene?,
        requestResult: OnceYOLiveData<RespResult>? = null
    ) {
        callAiEvent(toUserId, callType, requestResult)
    }

    /**
     * 发起通话请求
     * @param toUserId 被叫Uid
     */
    override fun startCallRequest(
        toUserId: String,
        callType: Int,
        triggerScene: TriggerScene?
    ): LiveData<RespResult> {
        // Both request paths fill this one-shot value in the HTTP callback, later than this method
        // returns, so callers must observe it rather than read it right away.
        val result = OnceYOLiveData<RespResult>()
        // If a call is already running, the user sees the call-failed toast and is taken to the
        // call page, and the result is still reported as success.
        if (canStartCall()) {
            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
            var msg =  AppContext.getString(R.string.chat_call_fail)
            ToastHelper.showDelayed(msg)
            JumpCallUtils.navigateCallPage()
            result.value = RespResult.successResult(true)
        } else {
            AppLog.logVerbose(StringDecoder.decode("", ""), "$toUserId")
            onCallState(callType)
            // Scenes for which isAiAudioScene holds go to the AI endpoint. All other scenes build
            // the parameters for the regular start-call request.
            if (triggerScene.isAiAudioScene()) {
                requestAiCall(toUserId, callType, triggerScene, result)
            } else {
                val params = HashMap<String, Any?>()
                params[StringDecoder.decode("", "")] = toUserId
                params[StringDecoder.decode("", "")] = callType
                if (triggerScene == TriggerScene.FS_HOME_RECOMMEND_VIDEO_CALL) {
                    params[StringDecoder.decode("", "")] = 3
                }
                if(AppEnv.isTestMode()) {
                    AppLog.logVerboseNoTag("${triggerScene?.type}")
                }
                // The two AI-to-call-page scenes, compared by their type values, each add one
                // fixed extra parameter.
                if(triggerScene?.type == TriggerScene.CALL_Ai_TO_VIDEO_CALL_PAGE.type ||  triggerScene?.type ==  TriggerScene.CALL_Ai_TO_VOICE_CALL_PAGE.type ){
                    params[StringDecoder.decode("", "")] = StringDecoder.decode("", "")
                }


                YOHttpManager.request(
                    CallApi::class.java,
                    { it.startCall(params) },
                    onResult = { model: HttpYOModel<CallRespYOData?>? ->
                        if (ResponseValidator.isSuccess(model)) {
                            AppLog.logVerbose(
                                StringDecoder.decode("", ""),
                                "onSucceed triggerScene=" + triggerScene  + "  result.data.coin =" + model?.data?.coin
                            )
                            if (model != null) {
                                val data = model.data
                                // CallManager is set up only when the reply has data with a
                                // non-null other field. Otherwise the request still reports
                                // success, and no call state changes.
                                if (data != null ) {
                                    if(data.other != null){
                                        if (model.status == StringDecoder.decode("", "")) {
                                            // 对方正在通话中
                                            data.otherIsCalling = true
                                        }
                                        CallManager.getInstance().initCallFromResponse(data, CallDirect.CALLER,callType,triggerScene)
                                        onCallState(callType, true, triggerScene)
                                    }
                                }
                            }
                            result.value = RespResult.successResult(true)
                        } else {
                            AppLog.logVerbose(StringDecoder.decode("", ""), "onFail code =${model?.code}; msg= ${model?.msg}")
                            // Failures are mapped the same way as on the AI path.
                            val respResult = RespResult.errorResult(model?.code ?: -1)
                            if (model != null) {
                                respResult.status = model.status
                                respResult.msg = model.msg
                                CallManager.getInstance().showCallError(model.status, model.msg)
                            }
                            result.value = respResult

                        }
                    })
            }
        }
        return result
    }

    /**
     * Observer registration is turned off and addLiveCallEvent runs before the idle check, so both
     * happen on every logout. releaseCall runs only when a call is not idle.
     */
    override fun logout() {
        val manager = CallManager.getInstance()
        manager.setObserverRegistered(false)
        manager.addLiveCallEvent()
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        if (manager.isIdle()) {
            return
        }
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        manager.releaseCall()
    }


    override fun createCallPanel(activity: FragmentActivity): YOPanelPluginLayout {
        return CallPluginFs(activity)
    }

}
