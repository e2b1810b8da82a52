/*
 * Contract for the call feature, exposed as an ARouter IProvider so other modules can reach it
 * without depending on its implementation; getCallView returns a plugin panel that the caller
 * attaches through YOPanelPluginLayout.attachTo.
 */
package com.dravorio.youicomponet.plugin.call

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import callevent.CallEvent
import com.alibaba.android.arouter.facade.template.IProvider
import com.dravorio.youicomponet.plugin.YOPanelPluginLayout

interface ICallService : IProvider {
    fun onFuncCalling():Boolean

    fun onFuncBtnClick(fragmentManager: FragmentManager, toUserId: String?, scene: TriggerScene)

    /**
     * Returns nullable LiveData of an unspecified type; callers must null-check before observing.
     */
    fun startCallingWaitRsp(toUserId: String?, type: Int, triggerScene: TriggerScene): LiveData<*>?

    fun setCalling(isCalling: Boolean)

    fun logout()

    fun registerMatchListener(event: CallEvent, register: Boolean)

    fun getCallView(activity: FragmentActivity): YOPanelPluginLayout

    fun checkAudioPermission(showToast: Boolean): Boolean

    fun canAutoCall(): Boolean
}
