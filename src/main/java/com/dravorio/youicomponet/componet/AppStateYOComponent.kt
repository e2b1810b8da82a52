/*
 * Tracks every activity of the process in a shared stack, exposes the current, last and home
 * activities, and moves its own lifecycle to follow whether any activity is started. The lifecycle
 * callbacks registered in onCreate push each created activity and remove it again when it is
 * destroyed. The same callbacks update the current-activity fields and the started counter. The
 * lookup and finish helpers all walk that stack. A receiver registered in onCreate and
 * unregistered in onDestroy brings the app's task back to the front when the custom action
 * arrives.
 */
package com.dravorio.youicomponet.componet

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import com.dravorio.youicomponet.R
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.activity.HomeYoBaseActivity
import com.dravorio.youicomponet.lister.ActivityListener
import com.dravorio.youicomponet.lister.ComponentListener
import com.dravorio.youicomponet.lister.TaskListener
import component.BaseAppComponent
import java.lang.ref.WeakReference
import java.util.Stack
import java.util.concurrent.atomic.AtomicInteger
import resource.AppContext
import statusbar.StatusBarStyle
import app.ui.ScreenMetrics

object AppStateYOComponent : BaseAppComponent(), LifecycleOwner {
    /**
     * Carries 1 when the first activity starts and -1 when the last one stops, not a running
     * count; values are posted, so observers receive them later on the main thread.
     */
    val startedCountLiveData = MutableLiveData<Int>(0)

    @JvmField
    var activityListener: ActivityListener? = null
    @JvmField
    var taskListener: TaskListener? = null
    @JvmField
    var componentListener: ComponentListener? = null

    @JvmField
    var currentActivity: Activity? = null
    var lastActivity: Activity? = null

    /**
     * Holds the home activity only through a WeakReference, so this singleton does not keep it in
     * memory; it is set on resume and cleared to null on stop.
     */
    val homeActivityLiveData = MutableLiveData<WeakReference<Activity>?>(null)

    /**
     * Ordered by creation, oldest first; entries leave it when their activity is destroyed or
     * through the finish helpers, which skip but keep entries already finishing or destroyed.
     */
    val activityStack = Stack<Activity>()

    /**
     * Registered for the app's own broadcasts only (RECEIVER_NOT_EXPORTED); a null context or any
     * other action is ignored.
     */
    val bringToFrontReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            context ?: return
            when (intent?.action) {
                "com.syrolio.fusu.bring_to_front" -> {
                    relaunchAppTask(context)
                }
            }
        }
    }

    /**
     * The registry is built on first use, by whichever of getLifecycle, attachBaseContext or the
     * callbacks reaches it first.
     */
    private val lifecycleLazy = lazy { LifecycleRegistry(this) }

    val instance: AppStateYOComponent
        get() = this

    fun getCurrentActivity(): Activity? = currentActivity

    fun getTaskListener(): TaskListener? = taskListener

    fun setTaskListener(listener: TaskListener?) {
        taskListener = listener
    }

    fun setActivityListener(listener: ActivityListener?) {
        activityListener = listener
    }

    fun setComponentListener(listener: ComponentListener?) {
        componentListener = listener
    }

    /** When the in-app message banner last announced a message (posted by onNewMessage). */
    val newMessageLiveData = MutableLiveData<Long>()

    fun onNewMessage() {
        newMessageLiveData.postValue(System.currentTimeMillis())
    }

    val topActivity: Activity?
        @JvmName("topActivity") get() = getTopActivity()

    fun isYoActivity(activity: Activity): Boolean {
        // Always false, so the status bar styling in onActivityResumed is skipped
        val isYo = activity is BaseYoActivity
        return false
    }

    override val lifecycle: Lifecycle
        get() = requireLifecycleRegistry()

    private fun requireLifecycleRegistry(): LifecycleRegistry
        = lifecycleLazy.value

    fun getLifecycleOwner(): LifecycleOwner = this

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        requireLifecycleRegistry().markState(Lifecycle.State.INITIALIZED)
    }

    override fun onCreate(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityLifecycleListener())

        application.registerReceiver(bringToFrontReceiver, IntentFilter().apply {
            this.addAction("com.syrolio.fusu.bring_to_front")
        }, Context.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        requireLifecycleRegistry().markState(Lifecycle.State.DESTROYED)
        AppContext.getContext().unregisterReceiver(bringToFrontReceiver)
    }

    /**
     * Scans up to 10 running tasks, takes the first whose top activity is in this package, and
     * starts that activity class again. SINGLE_TOP lets an instance already on top take the intent
     * instead of creating a copy, and NEW_TASK allows starting from a non-activity context. If no
     * task matches, nothing happens; a class that cannot be loaded is only printed.
     */
    fun relaunchAppTask(context: Context) {
        var info: ActivityManager.RunningTaskInfo? = null
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getRunningTasks(10)?.apply {
            forEach {
                if (it.topActivity!!.packageName == context.packageName) {
                    info = it
                    // Leaves the apply block, so the scan stops at the first matching task.
                    return@apply
                }
            }
        }
        if (info == null) { return }
        try {
            val topActivity = info!!.topActivity
            val intent = Intent(context, Class.forName(topActivity?.className))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * 检查是否存在某个类型的Activity
     */
    fun hasActivityOfClass(activityClass: Class<*>): Boolean {
        if (activityStack.size > 0) {
            val iterator = activityStack.iterator()
            while (iterator.hasNext()) {
                val activity = iterator.next()
                // Finishing or destroyed entries don't count here, unlike containsActivityClass,
                // which matches them too.
                if (activity.isDestroyed || activity.isFinishing) {
                    continue
                }
                // Exact runtime class comparison: a subclass of activityClass does not match.
                if (activity.javaClass == activityClass) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 获取当前显示的Activity
     */
    fun getTopActivity(): Activity? {
        if (activityStack.size > 0) {
            // The most recently pushed entry, that is the last created activity still in the
            // stack, which need not be the resumed one; currentActivity tracks that.
            return activityStack.lastElement()
        }
        return null
    }

    /**
     * 移除某个类型的Activity
     *
     * @param activityClass
     */
    fun finishActivitiesOfClass(activityClass: Class<*>) {
        if (activityStack.size > 0) {
            val iterator = activityStack.iterator()
            while (iterator.hasNext()) {
                val activity = iterator.next()
                if (activity.isDestroyed || activity.isFinishing) {
                    continue
                }
                if (activity.javaClass == activityClass) {
                    activity.finish()
                    // Removing through the iterator keeps the walk valid; calling
                    // activityStack.remove here would make the next step throw
                    // ConcurrentModificationException.
                    iterator.remove()
                }
            }
        }
    }

    /**
     * 移除除了某个Activity 其它的所有Activity
     *
     * @param fragmentActivity
     */
    fun finishActivitiesExcept(fragmentActivity: Activity) {
        if (activityStack.size > 0) {
            val iterator = activityStack.iterator()
            while (iterator.hasNext()) {
                val activity = iterator.next()
                if (activity.isDestroyed || activity.isFinishing) {
                    continue
                }
                // The kept activity stays in the stack, along with any entries already finishing
                // or destroyed.
                if (fragmentActivity != activity) {
                    activity.finish()
                    iterator.remove()
                }
            }
        }
    }

    /**
     * 结束所有类型不在activityList中的Activity
     *
     * @param activityList
     */
    fun finishActivitiesNotIn(activityList: List<Class<*>>) {
        if (activityStack.size > 0) {
            val iterator = activityStack.iterator()
            while (iterator.hasNext()) {
                val activity = iterator.next()
                if (activity.isDestroyed || activity.isFinishing) {
                    continue
                }
                // Exact class membership: a subclass of a listed class is still finished. Example:
                // with a list holding only class A, every other live activity is finished and
                // removed, and A instances stay.
                val bool = activityList.contains(activity.javaClass)
                if (!bool) {
                    activity.finish()
                    iterator.remove()
                }
            }
        }
    }

    fun pushActivity(act: Activity) {
        activityStack.push(act)
    }

    /**
     * Called from onActivityDestroyed, where the activity is already destroyed, so there only the
     * stack removal takes effect; the finish call matters when a still-live activity is passed.
     */
    fun removeAndFinishActivity(activity: Activity) {
        activityStack.remove(activity)
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.finish()
        }
    }

    /**
     * 移除某个Activity
     *
     * @param act
     */
    @Synchronized
    fun removeActivity(act: Activity?) {
        // A null act or an empty stack leaves the stack unchanged; remove drops only the first
        // entry equal to act.
        if (activityStack.size > 0) {
            if (act != null) {
                activityStack.remove(act)
            }
        }
    }

    /**
     * 结束所有
     */
    fun finishAllActivities() {
        if (activityStack.size > 0) {
            // Walks with an enumeration and clears the whole stack afterwards, so entries already
            // finishing or destroyed are dropped too, unlike in the iterator-based helpers.
            val enumeration = activityStack.elements()
            while (enumeration.hasMoreElements()) {
                val activity = enumeration.nextElement()
                if (activity.isDestroyed || activity.isFinishing) {
                    continue
                }
                activity.finish()
            }
            activityStack.clear()
        }
    }

    /**
     * Unlike hasActivityOfClass, this also counts finishing or destroyed entries still in the
     * stack.
     */
    fun containsActivityClass(activityParam: Class<*>): Boolean {
        if (activityStack.size <= 0) {
            return false
        }

        val iterator = activityStack.iterator()

        while (iterator.hasNext()) {
            val activity = iterator.next()
            val activityClz = activity.javaClass
            if (activityClz == activityParam) {
                return true
            }
        }

        return false
    }

    class ActivityLifecycleListener: Application.ActivityLifecycleCallbacks {
        /**
         * Counts started minus stopped activities. Switching between two activities keeps it above
         * zero, because the new one starts before the old one stops.
         */
        private val startedActivities = AtomicInteger(0)

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // The listener runs before the push, so during that callback getTopActivity still
            // returns the previous entry.
            activityListener?.onActivityCreate(activity)
            pushActivity(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            removeAndFinishActivity(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            // Cleared only if the pausing activity is still the current one, so a late pause does
            // not wipe a newer activity; nothing here clears lastActivity.
            if (currentActivity == activity) {
                currentActivity = null
            }
        }

        override fun onActivityResumed(activity: Activity) {
            currentActivity = activity
            lastActivity = activity
            if (activity is HomeYoBaseActivity) {
                // postValue delivers asynchronously on the main thread, and only the latest value
                // reaches observers if several are posted before delivery.
                homeActivityLiveData.postValue(WeakReference(activity))
            }
            if (isYoActivity(activity)) {
                try {
                    val topView = activity.window.decorView
                    topView.setBackgroundResource(R.color.fusu_base_background)
                    topView.setPadding(0, ScreenMetrics
                        .getStatusBarHeight(AppContext.getAppContext()), 0, 0)
                    StatusBarStyle.of(activity).apply { darkFont(true) }.commit()
                } catch (e: Exception) {
                    //ignore
                }
            }
            // The listener is told last, so it already sees currentActivity set to this activity.
            activityListener?.onActivityResumed(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStarted(activity: Activity) {
            // Only the 0→1 step posts and moves the lifecycle to STARTED. Example: starting A then
            // B goes 0→1 (post 1, STARTED), then 1→2 (nothing).
            if (startedActivities.getAndIncrement() == 0) {
                startedCountLiveData.postValue(1)
                requireLifecycleRegistry().markState(Lifecycle.State.STARTED)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            // Only the 1→0 step posts -1 and drops the lifecycle back to CREATED. Example:
            // stopping B then A goes 2→1 (nothing), then 1→0.
            if (startedActivities.decrementAndGet() == 0) {
                startedCountLiveData.postValue(-1)
                requireLifecycleRegistry().markState(Lifecycle.State.CREATED)
            }
            // The home reference is cleared whenever any home activity stops, whichever instance
            // was posted.
            if (activity is HomeYoBaseActivity) {
                homeActivityLiveData.postValue(null)
            }
        }

    }
}
