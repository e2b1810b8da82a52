/*
 * Base for plugin panels: it inflates a subclass layout into a host container and mirrors host
 * lifecycle callbacks into its own LifecycleRegistry, so it can serve as a LifecycleOwner.
 * attachTo calls getLayoutId, adds the view, then calls onViewInflated; findPluginViewById works
 * only after that. The host must forward onResume, onPause, onStop and onDestroy.
 */
package com.dravorio.youicomponet.plugin

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dravorio.yobasecomponet.lifecycle.BaseLifecycleImpl

/**
 * 插件 UI 基类，负责封装插件 View 的创建、附加到容器以及基础生命周期管理。
 */
abstract class YOPanelPluginLayout : BaseLifecycleImpl(), LifecycleOwner {

    /**
     * Must stay above the init block: Kotlin runs initializers in source order, so init would
     * otherwise see a null registry.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    init {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }
    /** Attach 时的 Context，供插件内部使用 */
    var hostContext: Context? = null
        private set

    /** 插件所附加到的容器 */
    private var container: ViewGroup? = null

    /** 插件自身的根 View */
    var pluginView: View? = null
        private set

    /** 插件View是否已加入容器 */
    private var attached = false

    fun isAttached(): Boolean = attached

    /**
     * removePluginView leaves attached true, so a later attachTo returns early until
     * setAttached(false) is called.
     */
    fun setAttached(value: Boolean) {
        attached = value
    }

    private var resumed = false;

    fun isResumed(): Boolean = resumed


    fun isStateResumed(): Boolean {
        return lifecycleRegistry.currentState == Lifecycle.State.RESUMED
    }

    override fun onResume() {
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        resumed = true
    }

    override fun onPause() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        resumed = false
    }

    override fun onStop() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onDestroy() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        // Disposes whatever the base class's getDisposables holds, after the state has been set to
        // DESTROYED.
        getDisposables().dispose()
    }

    /**
     * 提供插件布局 id。
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 在 View inflate 完成后被调用，方便子类初始化。
     */
    abstract fun onViewInflated()

    /**
     * 将插件 View 添加到容器。
     */
    fun attachTo(context: Context, container: ViewGroup) {
        if (attached) {
            return
        }
        hostContext = context
        this.container = container
        removePluginView() // 防止上次添加的view未处理

        // attachToRoot is false so the container only supplies layout params; the view is added
        // explicitly on the next line.
        val view = LayoutInflater.from(context).inflate(getLayoutId(), container, false)
        pluginView = view
        container.addView(view)
        onViewInflated()
        setAttached(true)
    }

    fun attachToActivity(context: Activity) {
        // The !! throws if the activity has no android.R.id.content view.
        val container = context.findViewById<ViewGroup>(android.R.id.content)!!
        attachTo(context, container)
    }

    /**
     * 从容器中移除插件 View。
     */
    fun removePluginView() {
        try {
            // Exceptions from removeView are swallowed; container is kept and only pluginView is
            // cleared.
            if (container != null && pluginView != null) {
                container?.removeView(pluginView)
                pluginView = null
            }
        } catch (e: Exception) {
        }
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry


    /**
     * 在 pluginView 中查找子 View。
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View?> findPluginViewById(@IdRes id: Int): T {
        // pluginView!! throws before attachTo or after removePluginView has run.
        return super.findChildView(pluginView!!, id) as T
    }

    /** Callers also look a view up as findView(id) and read the root view as getPluginView(). */
    fun findView(@IdRes id: Int): View? = pluginView?.findViewById(id)

    @JvmName("pluginViewOrNull")
    fun getPluginView(): View? = pluginView
}
