/*
 * ARouter provider contract that hands out the fly-screen plugin panel for a given
 * FragmentActivity.
 */
package com.dravorio.youicomponet.plugin.flyscreen

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.dravorio.youicomponet.plugin.YOPanelPluginLayout

interface IFlyScreenService : IProvider {
    fun createFlyScreenPanel(activity: FragmentActivity): YOPanelPluginLayout
}
