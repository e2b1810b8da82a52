/*
 * When an activity starts, opens the home screen from it and starts the components through
 * YOComponentCenter.
 */
package com.syrolio.commanager

import androidx.fragment.app.FragmentActivity
import app.log.AppLog
import com.dravorio.fusuapplication.HomeMainYOActivity
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.dravorio.youicomponet.lister.ComponentListener
import resource.AppContext

internal class ActivityStartCallback :ComponentListener{
    override fun onActivityStarted(activity: FragmentActivity?) {
        AppLog. logVerboseNoTag("$activity")
        activity?.let {
            HomeMainYOActivity.Builder(activity).start()
        }
        val app = AppContext.getApplication()
        YOComponentCenter.startComponents(app)
        // Runs on every start, closing each tracked activity except the home screen, which was
        // just launched above.
        AppStateYOComponent.finishActivitiesNotIn(listOf(HomeMainYOActivity::class.java))
    }

}
