/*
 * Contract for the call feature, exposed as an ARouter IProvider so other modules can reach it
 * without depending on its implementation; createCallPanel returns a plugin panel that the caller
 * attaches through YOPanelPluginLayout.attachTo.
 */
package com.dravorio.youicomponet.plugin.call

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import app.network.RespResult
import com.alibaba.android.arouter.facade.template.IProvider
import com.dravorio.youicomponet.plugin.YOPanelPluginLayout
import touch.CallingStateListener
import touch.TouchStateListener

interface ICallService : IProvider {
    fun isCallInProgress():Boolean

    fun showCallPanel(fragmentManager: FragmentManager, toUserId: String, triggerScene: TriggerScene?)

    fun startCallRequest(toUserId: String, callType: Int, triggerScene: TriggerScene?): LiveData<RespResult>

    fun setCalling(isCalling: Boolean)

    fun logout()

    fun registerEventListener(event: CallingStateListener, isRegister: Boolean)

    fun setCallingStateListener(listener: CallingStateListener, register: Boolean) = registerEventListener(listener, register)

    fun setStateListener(listener: TouchStateListener, register: Boolean) = registerEventListener(listener, register)

    fun createCallPanel(activity: FragmentActivity): YOPanelPluginLayout

    fun checkCallPermission(isShow: Boolean): Boolean

    /** Whether a call is on (then no other call may start); callers ask it as isCalling. */
    fun canStartCall(): Boolean

    fun isCalling(): Boolean = canStartCall()
}
