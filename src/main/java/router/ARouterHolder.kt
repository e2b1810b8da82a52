/*
 * The app's one way to ARouter: sets it up (logger, log, debug, init) and hands out the launcher
 * under the names the app calls it by.
 */
package router

import android.app.Application
import com.alibaba.android.arouter.facade.template.ILogger
import com.alibaba.android.arouter.launcher.ARouter

object ARouterHolder {
    @JvmStatic
    fun getInstance(): ARouter = ARouter.getInstance()

    @JvmStatic fun get(): ARouter = getInstance()
    @JvmStatic fun getRouter(): ARouter = getInstance()
    @JvmStatic fun instance(): ARouter = getInstance()

    @get:JvmName("routerValue")
    val router: ARouter get() = getInstance()

    @JvmStatic
    fun init(application: Application) = ARouter.init(application)

    @JvmStatic
    fun openLog() = ARouter.openLog()

    @JvmStatic
    fun openDebug() = ARouter.openDebug()

    @JvmStatic
    fun setLogger(logger: ILogger) = ARouter.setLogger(logger)
}
