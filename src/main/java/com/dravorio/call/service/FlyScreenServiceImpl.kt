/*
 * Registers IFlyScreenService under an ARouter route path. Its only work is building a new
 * FlyScreenPluginLayout for the given activity each time createFlyScreenPanel is called, and init
 * does nothing.
 */
package com.dravorio.call.service

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.call.pluginfs.flygift.FlyScreenPluginLayout
import com.dravorio.youicomponet.plugin.YOPanelPluginLayout
import com.dravorio.youicomponet.plugin.flyscreen.IFlyScreenService

@Route(path = "/yohome/fly_screen")
class FlyScreenServiceImpl : IFlyScreenService {

    override fun init(context: Context) {

    }

    override fun createFlyScreenPanel(activity: FragmentActivity): YOPanelPluginLayout {
        return FlyScreenPluginLayout(activity)
    }
}
