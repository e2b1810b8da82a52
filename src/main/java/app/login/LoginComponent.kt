/*
 * Connects login to component startup. Each hook first runs the base-class step, then looks up an
 * OnYOAppLoginListener through ARouterHolder and passes the Application to it. attachApp forwards
 * only when logging is enabled or test mode is on, while initApp always forwards. If the lookup
 * returns null, nothing is forwarded and only the log line is written.
 */
package app.login

import android.app.Application

import router.ARouterHolder

import app.log.AppLog

import com.dravorio.yologinbase.listener.OnYOAppLoginListener
import com.callaro.fsutils.util.AppEnv

import component.BaseAppComponent

object LoginComponent : BaseAppComponent() {
    override fun attachApp(application: Application) {
        super.attachApp(application)
        if (AppEnv.isLogEnabled || AppEnv.isTestMode()) {
            val onLoginListener =
                ARouterHolder.getInstance().navigation(OnYOAppLoginListener::class.java) as OnYOAppLoginListener?
            AppLog.logVerboseNoTag("LoginComponent onLoginListener=$onLoginListener")
            onLoginListener?.onContextAttached(application)
        }
    }

    override fun initApp(application: Application) {
        super.initApp(application)
        val onLoginListener =
            ARouterHolder.getInstance().navigation(OnYOAppLoginListener::class.java) as OnYOAppLoginListener?
        AppLog.logVerboseNoTag("LoginComponent onLoginListener=$onLoginListener")
        onLoginListener?.initApp(application)

    }
}
