/*
 * Base of the app's components, which YOComponentCenter keeps in a list and drives: init when the
 * application is created, start once it is ready, destroy, exit, and the login state changes. Each
 * step calls the hooks a component may override; every hook does nothing by default.
 */
package component

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration

abstract class BaseAppComponent : ComponentCallbacks2 {

    fun init(application: Application) {
        attachBaseContext(application)
        attach(application)
        attachApp(application)
        onCreate(application)
        onAppCreate(application)
        initApp(application)
    }

    fun start(application: Application) {
        onAppReady(application)
    }

    fun destroy(application: Application) {
        onTerminate(application)
        onDestroy()
    }

    open fun exit() {}

    open fun onLoginSuccess() {
        onLogin()
    }

    open fun onLogoutSuccess() {
        onLogout()
    }

    open fun shouldRegisterCallbacks(): Boolean = true

    open fun attachBaseContext(context: Context) {}
    open fun attach(context: Context) {}
    open fun attachApp(application: Application) {}
    open fun onCreate(application: Application) {}
    open fun onAppCreate(application: Application) {}
    open fun initApp(application: Application) {}
    open fun onAppReady(application: Application) {}
    open fun onTerminate(application: Application) {}
    open fun onDestroy() {}
    open fun onLogin() {}
    open fun onLogout() {}

    override fun onConfigurationChanged(newConfig: Configuration) {}
    override fun onLowMemory() {}
    override fun onTrimMemory(level: Int) {}
}
