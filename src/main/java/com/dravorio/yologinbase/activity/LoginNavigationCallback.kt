/*
 * Finishes the appeal flow once navigation to the login entry arrives: it shows the server message
 * from the successful appeal as a toast and closes the appeal activity. If the route is lost or
 * interrupted, that activity stays open.
 */
package com.dravorio.yologinbase.activity

import android.widget.Toast
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.dravorio.yonetwork.HttpYOModel
import app.log.AppLog

class LoginNavigationCallback(var model: HttpYOModel<*>?, private val activity: YOUserBanAppealActivity) :
    NavigationCallback {
    override fun onFound(postcard: Postcard?) {
    }

    override fun onLost(postcard: Postcard?) {
    }

    override fun onArrival(postcard: Postcard?) {
        val msg = model?.msg
        AppLog.logInfoNoTag("msg:$msg")
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
        activity.finish()
    }

    override fun onInterrupt(postcard: Postcard?) {
    }
}
