/*
 * Holds the application and its Context for code that has none at hand. BaseYOApplication fills it
 * (initContext, initApplication) in attachBaseContext and again in onCreate; every getter below
 * reads what was filled, under the names the app calls it by.
 */
package resource

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources

/**
 * Both fields are overwritten on each init call, so the last value written wins.
 */
object AppContext {
    private var sApplication: Application? = null
    private var sContext: Context? = null

    @JvmStatic
    fun initContext(context: Context) {
        // During attachBaseContext the application context is not set yet; the context itself is kept then.
        sContext = context.applicationContext ?: context
    }

    @JvmStatic
    fun initApplication(application: Application) {
        sApplication = application
    }

    /**
     * Falls back to the application when initContext was never called; with neither set,
     * getApplication throws IllegalStateException through error.
     */
    @JvmStatic
    fun getContext(): Context = sContext ?: getApplication()

    @JvmStatic
    fun getApplication(): Application = sApplication ?: error("AppContext is not initialized")

    /**
     * Every alias below ends in getContext or getApplication, so each shares that fallback and
     * that exception.
     */
    @JvmStatic fun getApp(): Application = getApplication()
    @JvmStatic fun getAppContext(): Context = getContext()
    @JvmStatic fun get(): Context = getContext()
    @JvmStatic fun getApplicationContext(): Context = getContext()
    @JvmStatic fun getCurrentContext(): Context = getContext()
    @JvmStatic fun context(): Context = getContext()
    @JvmStatic fun appContext(): Context = getContext()

    /**
     * JvmName renames the Java getter, which would otherwise be getContext and clash with the
     * function of that name; appContext and packageName below need it for the same reason.
     */
    @get:JvmName("contextValue")
    val context: Context get() = getContext()

    @get:JvmName("appContextValue")
    val appContext: Context get() = getContext()

    /**
     * No clash here: the getter getInstance has no function of the same name, so it keeps its
     * default name.
     */
    val instance: Context get() = getContext()

    @JvmStatic fun getResources(): Resources = getContext().resources
    @JvmStatic fun getPackageName(): String = getContext().packageName
    @JvmStatic fun packageName(): String = getPackageName()

    @get:JvmName("packageNameValue")
    val packageName: String get() = getPackageName()

    @JvmStatic fun getPackageManager(): PackageManager = getContext().packageManager
    @JvmStatic fun applicationInfo(): ApplicationInfo = getContext().applicationInfo

    @JvmStatic
    fun getActivityManager(): ActivityManager =
        getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    /**
     * Tests only the FLAG_DEBUGGABLE bit of the flags, so other bits set in them do not change the
     * answer.
     */
    @JvmStatic
    fun isDebug(): Boolean = (applicationInfo().flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    @JvmStatic fun getString(id: Int): String = getContext().getString(id)

    /**
     * The spread operator passes args on as the format arguments; a call with just an id picks the
     * overload above instead.
     */
    @JvmStatic
    fun getString(id: Int, vararg args: Any?): String = getContext().getString(id, *args)

    @JvmStatic fun byId(id: Int): String = getString(id)
    @JvmStatic fun formatString(id: Int, vararg args: Any?): String = getString(id, *args)
    @JvmStatic fun getFormatString(id: Int, vararg args: Any?): String = getString(id, *args)
    @JvmStatic fun getFormattedString(id: Int, vararg args: Any?): String = getString(id, *args)
    @JvmStatic fun getStringWithArgs(id: Int, vararg args: Any?): String = getString(id, *args)
}
