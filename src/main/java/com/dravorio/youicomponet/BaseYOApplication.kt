/*
 * Registers the application with AppContext in attachBaseContext and again in onCreate, so
 * AppContext is filled before content providers or any component start.
 */
package com.dravorio.youicomponet

import android.app.Application
import android.content.Context
import resource.AppContext

open class BaseYOApplication : Application() {
    public override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        AppContext.initContext(this)
        AppContext.initApplication(this)
    }

    override fun onCreate() {
        super.onCreate()
        AppContext.initContext(this)
        AppContext.initApplication(this)
    }

}
