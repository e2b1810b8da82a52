/*
 * Base of the app's components, which YOComponentCenter keeps in a list and drives through the
 * application's life: init from Application.attachBaseContext runs the attach hooks; destroy, the
 * step YOOApplication.onCreate calls (destroyComponents), runs the creation hooks, which need the
 * application context that attachBaseContext doesn't have yet; start once the user agreed to the
 * privacy terms; exit when the application terminates; and the login state changes. Every hook does
 * nothing by default.
 */
package component

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import resource.AppContext

abstract class BaseAppComponent : ComponentCallbacks2 {

    fun init(application: Application) {
        attachBaseContext(application)
        attach(application)
        attachApp(application)
    }

    fun start(application: Application) {
        onAppReady(application)
    }

    fun destroy(application: Application) {
        onCreate(application)
        onAppCreate(application)
        initApp(application)
    }

    open fun exit() {
        onTerminate(AppContext.getApplication())
        onDestroy()
    }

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
