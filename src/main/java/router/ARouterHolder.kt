/*
 * The app's one way to ARouter: sets it up (logger, log, debug, init) and routes through it. The
 * holder hands out itself under the names the app calls it by (getInstance, get, getRouter, ...),
 * and each routing call goes to ARouter: build a path, find a service, inject a target's fields.
 */
package router

import android.app.Application
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.template.ILogger
import com.alibaba.android.arouter.launcher.ARouter
import com.syrolio.commanager.RouteIndex

object ARouterHolder {
    @JvmStatic fun getInstance(): ARouterHolder = this
    @JvmStatic fun get(): ARouterHolder = this
    @JvmStatic fun getRouter(): ARouterHolder = this
    @JvmStatic fun instance(): ARouterHolder = this
    @JvmStatic fun provider(): ARouterHolder = this
    @JvmStatic fun c(): ARouterHolder = this

    @get:JvmName("routerValue")
    val router: ARouterHolder get() = this

    @JvmStatic
    fun init(application: Application) {
        RouteIndex.register(application)
        ARouter.init(application)
    }

    @JvmStatic
    fun openLog() = ARouter.openLog()

    @JvmStatic
    fun openDebug() = ARouter.openDebug()

    @JvmStatic
    fun setLogger(logger: ILogger) = ARouter.setLogger(logger)

    fun build(path: String): Postcard = ARouter.getInstance().build(path)
    fun getNavigator(path: String): Postcard = build(path)
    fun a(path: String): Postcard = build(path)

    fun <T> navigation(service: Class<out T>): T = ARouter.getInstance().navigation(service)
    fun <T> getService(service: Class<out T>): T = navigation(service)
    fun <T> findService(service: Class<out T>): T = navigation(service)
    fun <T> service(service: Class<out T>): T = navigation(service)
    fun <T> g(service: Class<out T>): T = navigation(service)

    fun inject(target: Any) = ARouter.getInstance().inject(target)
}
