/*
 * Base activity of the app's screens. onCreate sets the view that initFsLayout returns (a subclass
 * that returns none sets its own), looks up the shared title bars its layout includes
 * (base_fs_title_layout, base_fs_title_layout2), whose back closes the page unless the page sets its own, then runs initFsView, initFsData and initFsEvent
 * and registers EventBus when useEventBus is on. The plugin switches are read when the activity is
 * created by the listener that builds the plugins (YOComponentCenter); the plugins it hands back
 * through the setters get this activity's resume, pause, stop and destroy. One loading dialog is
 * created on first use and reused. The status bar takes the colour resource getStatusBarColor names
 * (or none when isStatusBarColorTransparent) and dark icons when isDarkFont; the view
 * getEdgeToEdgeRootLayoutView names is padded by the system bars, which hideStatusBar and
 * hideNavigationBars hide.
 */
package com.dravorio.youicomponet.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import com.dravorio.youicomponet.R
import com.dravorio.youicomponet.dialog.LoadingFuSuDialog
import com.dravorio.youicomponet.plugin.YOPanelPluginLayout
import com.dravorio.youicomponet.view.YOTitleLayout
import com.dravorio.youicomponet.view.YOTitleLayout2
import org.greenrobot.eventbus.EventBus
import statusbar.StatusBarStyle

open class BaseYoActivity : AppCompatActivity() {

    @JvmField
    var mYOTitleLayout: YOTitleLayout? = null

    @JvmField
    var mYOTitleLayout2: YOTitleLayout2? = null

    protected var loading: LoadingFuSuDialog? = null
    private var msgForcePlugin: YOPanelPluginLayout? = null
    private var aiVoiceCallPlugin: YOPanelPluginLayout? = null
    private var iceBreakHmPlugin: YOPanelPluginLayout? = null

    fun getMYOTitleLayout(): YOTitleLayout? = mYOTitleLayout

    fun getMYOTitleLayout2(): YOTitleLayout2? = mYOTitleLayout2

    val myoTitleLayout: YOTitleLayout?
        get() = mYOTitleLayout

    open fun initFsLayout(): View? = null

    open fun initFsView() {}

    open fun initFsData() {}

    open fun initFsEvent() {}

    open fun useEventBus(): Boolean = false

    /** A colour resource id, not a colour value. */
    open fun getStatusBarColor(): Int = R.color.color_FFFFFF

    open fun isDarkFont(): Boolean = true

    open fun isStatusBarColorTransparent(): Boolean = false

    open fun isEnabledCallingPlugin(): Boolean = true

    open fun isEnableAIVoiceInvitePlugin(): Boolean = true

    open fun isEnableIceBreakPlugin(): Boolean = true

    open fun isEnableForceMsgPlugin(): Boolean = true

    open fun isEnableFloatingPlugin(): Boolean = true

    open fun isEnabledMatchPlugin(): Boolean = true

    open fun isEnabledAiMatchPlugin(): Boolean = true

    open fun isShowSpeedMatchInvite(): Boolean = true

    open fun isEnableWarnTip(): Boolean = true

    /** The view that takes the system bars' insets as padding when the screen draws edge to edge; none by default. */
    open fun getEdgeToEdgeRootLayoutView(): View? = null

    open fun hideStatusBar(): Boolean = false

    open fun hideNavigationBars(): Boolean = false

    fun setMsgForcePlugin(plugin: YOPanelPluginLayout) {
        msgForcePlugin = adoptPlugin(msgForcePlugin, plugin)
    }

    fun setAIVoiceCallPlugin(plugin: YOPanelPluginLayout) {
        aiVoiceCallPlugin = adoptPlugin(aiVoiceCallPlugin, plugin)
    }

    fun setIceBreakHmPlugin(plugin: YOPanelPluginLayout) {
        iceBreakHmPlugin = adoptPlugin(iceBreakHmPlugin, plugin)
    }

    /** The old plugin of the same kind is destroyed; a plugin set while resumed is resumed at once. */
    private fun adoptPlugin(old: YOPanelPluginLayout?, plugin: YOPanelPluginLayout): YOPanelPluginLayout {
        old?.removePluginView()
        old?.onDestroy()
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            plugin.onResume()
        }
        return plugin
    }

    private fun applySystemBars() {
        getEdgeToEdgeRootLayoutView()?.let { root ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
        }
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (hideStatusBar()) controller.hide(WindowInsetsCompat.Type.statusBars())
        if (hideNavigationBars()) controller.hide(WindowInsetsCompat.Type.navigationBars())
    }

    /** Lets the content show through a transparent navigation bar. */
    fun navigationBarsTrans0() {
        window.navigationBarColor = Color.TRANSPARENT
    }

    /** Android 15 draws windows edge to edge: the edge-to-edge root then takes the bars' insets at once. */
    fun handleAndroid15NavigationBars() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) applySystemBars()
    }

    private fun plugins() = listOfNotNull(msgForcePlugin, aiVoiceCallPlugin, iceBreakHmPlugin)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFsLayout()?.let { setContentView(it) }
        window.statusBarColor = if (isStatusBarColorTransparent()) Color.TRANSPARENT else ContextCompat.getColor(this, getStatusBarColor())
        StatusBarStyle.of(this).darkFont(isDarkFont()).commit()
        mYOTitleLayout = findViewById(R.id.fs_title_layout_base)
        mYOTitleLayout2 = findViewById(R.id.fs_title_layout_base2)
        mYOTitleLayout?.setLeftBackImageListener { finish() } // the title bars' back closes the page unless the page sets its own
        mYOTitleLayout2?.setLeftBackImageListener { finish() }
        initFsView()
        initFsData()
        initFsEvent()
        applySystemBars()
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        plugins().forEach { it.onResume() }
    }

    override fun onPause() {
        super.onPause()
        plugins().forEach { it.onPause() }
    }

    override fun onStop() {
        super.onStop()
        plugins().forEach { it.onStop() }
    }

    override fun onDestroy() {
        hideLoadingDialog()
        plugins().forEach { it.onDestroy() }
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    fun showLoadingDialog(needCancel: Boolean = false) {
        if (isFinishing || isDestroyed) {
            return
        }
        if (loading == null) {
            loading = LoadingFuSuDialog(this, R.style.FuSuLoadingDialog).apply {
                setupContent()
            }
        }
        loading?.setCancelable(needCancel)
        if (loading?.isShowing == false) {
            loading?.show()
        }
    }

    fun hideLoadingDialog() {
        if (loading?.isShowing == true) {
            loading?.dismiss()
        }
    }

    /**
     * A Compose indication that draws only the content, so clickable elements show no press
     * feedback.
     */
    object NoIndication : IndicationNodeFactory {

        override fun create(interactionSource: InteractionSource): DelegatableNode = object : Modifier.Node() {}

        override fun hashCode(): Int = -1

        override fun equals(other: Any?): Boolean = other === this
    }
}
