/*
 * Defines an abstract dialog fragment that subclasses fill with either an inflated layout or a
 * Compose view, while the base class handles window sizing, key handling and enter/exit
 * animations. Setup runs in lifecycle order: onAttach keeps the Activity, onCreate reads arguments
 * and sets the style, onCreateDialog builds the Dialog and its window, onCreateView inflates the
 * content, onViewCreated calls setupViews then onViewsReady, and onStart plays the enter
 * animation. Closing goes from dismiss to startExitAnimation to dismissSafely, which removes the
 * fragment. The hooks share hostActivity, contentLayout and hasEntered.
 */
package com.dravorio.youicomponet.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.compose.foundation.LocalIndication
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.log.AppLog
import app.ui.ScreenMetrics
import com.dravorio.youicomponet.R
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.callaro.fsutils.util.AppEnv
import r9.g

abstract class YOBaseDialogFragment : DialogFragment() {

    /**
     * Set only in onAttach, and only when the context is an Activity; onCreateDialog dereferences
     * it with !!, and the animation factories return null while it is null.
     */
    var hostActivity: Activity? = null
        private set
    /**
     * Container the subclass layout is inflated into and the view both animations run on; it is
     * assigned only on the non-Compose path of onCreateView.
     */
    lateinit var contentLayout: FrameLayout

    /**
     * Becomes true once the first enter animation finishes, so a later onStart, such as after
     * returning from the background, does not replay it unless shouldAlwaysAnimate is true.
     */
    private var hasEntered = false

    private val lightColors: Colors = lightColors()
    private val darkColors: Colors = darkColors()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (AppEnv.isTestMode()) {
            AppLog.logVerboseNoTag("${javaClass.simpleName} onAttach , context=$context,isActivity=${context is Activity}")
        }
        // With a non-Activity context hostActivity stays null and the fragment asks to be removed
        // at once, swallowing any exception from that request.
        if (context is Activity) {
            hostActivity = context
        } else {
            try {
                super.dismissAllowingStateLoss()
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppEnv.isTestMode()) {
            AppLog.logVerboseNoTag("${javaClass.simpleName} onCreate , context=$context")
        }
        // Arguments are read before setStyle so that getDialogStyle and getThemeRes can depend on
        // values taken from them.
        arguments?.let { readArguments(it) }
        setStyle(getDialogStyle(), getThemeRes())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Uses the theme set by setStyle in onCreate; overriding cancel sends every cancel,
        // including touch-outside when enabled, through this fragment's dismiss so the exit
        // animation still plays.
        val dialog = object : Dialog(hostActivity!!, theme) {
            override fun cancel() {
                this@YOBaseDialogFragment.dismiss()
            }
        }

        if (shouldConfigureWindow()) {
            configureWindow(dialog)
        }
        // 通用配置：是否可取消
        dialog.setCancelable(isCancelable2())
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside())

        // 通用配置：返回键处理
        dialog.setOnKeyListener { _, keyCode, event ->
            when (keyCode) {
                // Back is consumed for both down and up events but acts only on ACTION_DOWN, so
                // one press calls onBackPressed once; when not cancelable the press is swallowed
                // with no effect.
                KeyEvent.KEYCODE_BACK -> {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        onBackPressed()
                    }
                    true
                }

                // Menu key presses are consumed so they do not reach the dialog.
                KeyEvent.KEYCODE_MENU -> true
                else -> false
            }
        }

        // With the defaults (overlay true, immersive true) the window type is left as is; only a
        // non-immersive subclass gets LAST_SUB_WINDOW.
        if (shouldUseOverlayWindowType()) {
            if (isImmersive().not()) {
                dialog.window?.attributes?.type =
                    WindowManager.LayoutParams.LAST_SUB_WINDOW
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The Compose path skips dialog_fs_bottom_base entirely, so contentLayout and the
        // content-click option apply only to the inflated path.
        if (useComposeView()) {
            val composeView = ComposeView(requireContext())
            setCustomComposeView(composeView)
            return composeView
        }
        val rootView = inflater.inflate(R.layout.dialog_fs_bottom_base, container, false)
        contentLayout = rootView.findViewById(R.id.fs_dialog_content_layout)!!
        // The listener calls this class's dismiss, so a click on the content area runs the exit
        // animation before removal.
        if (isContentClickDismissEnabled()) {
            contentLayout.setOnClickListener { dismiss() }
        }
        // Because a root is passed, the layout is attached to contentLayout and the returned view
        // is contentLayout itself, so bindContentView receives the container and should find
        // children inside it.
        val userContentView = View.inflate(
            contentLayout.context,
            getContentLayoutId(),
            contentLayout
        )
        bindContentView(userContentView)

        return rootView
    }

    /**
     * Wraps Compose content in a Material theme that always uses the light palette, replaces click
     * indication with BaseYoActivity.NoIndication and makes body1 the default text style.
     */
    @Composable
    fun CustomComposeTheme(content: @Composable () -> Unit) {
        MaterialTheme(colors = lightColors) {
            CompositionLocalProvider(
                LocalIndication provides BaseYoActivity.NoIndication
            ) {
                ProvideTextStyle(MaterialTheme.typography.body1) {
                    content()
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // 有意不调用 super
    }

    override fun onStart() {
        super.onStart()
        // Returns without animating when there is no host Activity or it is finishing, and on API
        // 17 and above also when it is destroyed.
        if (hostActivity?.isFinishing != false || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && hostActivity?.isDestroyed == true) {
            return
        }
        startEnterAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (AppEnv.isTestMode()) {
            AppLog.logVerboseNoTag("${javaClass.simpleName} onViewCreated , context=$context")
        }
        // The status-bar transparency flag picks n0 over g0 with the base background color, and
        // all these calls run before setupViews.
        g.r0(this).apply {
            if (isStatusBarTransparent()) {
                n0()
            } else {
                g0(R.color.fusu_base_background)
            }
            i0(isImmersive())
            K(true)
            C()
        }
        setupViews()
        onViewsReady()
    }

    open fun onViewsReady() {

    }

    abstract fun setupViews()

    // 子类实现：内容布局
    open fun getContentLayoutId(): Int = layoutRes

    // 子类可选重写
    open fun readArguments(args: Bundle) {}

    open fun getDialogStyle() = STYLE_NORMAL

    open fun getThemeRes() = getFuBaseDialogTheme()

    open fun bindContentView(contentView: View) = bindViews(contentView)

    // 可配置项（带默认值）
    open fun getWidthRatio(): Float = 1f

    open fun getHeightRatio(): Float = 1f

    open fun usesRatioSize(): Boolean = useRatioSize()

    open fun getGravity(): Int = Gravity.CENTER

    open fun isStatusBarTransparent(): Boolean = true

    open fun isImmersive(): Boolean = true

    open fun shouldUseOverlayWindowType(): Boolean = true

    open fun isCanceledOnTouchOutside(): Boolean = getCancelableOnTouchOutside()

    open fun isContentClickDismissEnabled(): Boolean = isClickContentHide()

    open fun isCancelable2(): Boolean = isDialogCancelable()

    // Some dialogs override the hooks above under these names; the hooks above read them.
    open val layoutRes: Int get() = 0

    open fun bindViews(content: View) {}

    open fun getFuBaseDialogTheme(): Int = R.style.FuSuBottomSheetDialog

    open fun useRatioSize(): Boolean = isScaleWidthIndependentOfHeight()

    open fun isScaleWidthIndependentOfHeight(): Boolean = false

    open fun getCancelableOnTouchOutside(): Boolean = false

    open fun isClickContentHide(): Boolean = false

    open fun isDialogCancelable(): Boolean = onCancelable()

    open fun onCancelable(): Boolean = true

    open fun useComposeView(): Boolean = false

    open fun shouldConfigureWindow(): Boolean = true

    /**
     * The default content is an empty themed block; subclasses using Compose override this to
     * supply the real UI.
     */
    open fun setCustomComposeView(composeView: ComposeView) {
        composeView.setContent {
            CustomComposeTheme {

            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips a second show of an instance already added; any exception from super.show is
        // swallowed, so the call simply does not show.
        if (isAdded) {
            return
        }
        if (!isDialogShowing()) {
            try {
                super.show(manager, tag)
            } catch (ignored: Exception) {
            }
        }
    }

    override fun dismiss() {
        if (AppEnv.isTestMode()) {
            AppLog.logVerboseNoTag("${javaClass.simpleName} dismiss() , context=$context")
        }
        // Returns early when the dialog was never created or is already hidden, so repeated calls
        // do not start a second exit animation.
        if (isDialogShowing() == false) {
            return
        }
        val baseContext = (context as ContextWrapper).baseContext
        if (baseContext is Activity && (baseContext.isFinishing || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && baseContext.isDestroyed)) {
            return
        }
        // Removal happens only when the exit animation ends or is skipped, through dismissSafely.
        startExitAnimation()
    }

    fun isDialogShowing(): Boolean {
        return dialog != null && dialog!!.isShowing
    }

    /**
     * Calls the superclass removal directly rather than this class's dismiss, so it never loops
     * back into the exit animation.
     */
    open fun dismissSafely() {
        try {
            super.dismissAllowingStateLoss()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Only removes the dialog when isCancelable2 is true.
     */
    open fun onBackPressed() {
        if (isCancelable2()) {
            dismiss()
        }
    }

    /**
     * The gravity is written to the window attributes first, then the size is derived from the
     * screen metrics.
     */
    open fun configureWindow(dialog: Dialog) {
        val window = dialog.window ?: return

        // 清除默认内边距
        window.decorView.setPadding(0, 0, 0, 0)

        val layoutParams = window.attributes.apply {
            gravity = getGravity()
        }
        val screenWidth = ScreenMetrics.getScreenWidth(window.context)
        val screenHeight = ScreenMetrics.getRealScreenHeight(window.context)

        // A ratio of 0 means wrap content; for example on a 1080×2340 screen a width ratio of 0.8
        // gives 864 px, and a height ratio of 0 gives WRAP_CONTENT.
        if (usesRatioSize()) {
            layoutParams.apply {
                height = if (getHeightRatio() == 0F) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    (screenHeight * getHeightRatio()).toInt()
                }
                width = if (getWidthRatio() == 0F) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    (screenWidth * getWidthRatio()).toInt()
                }
            }
        } else {
            // Without ratios the height wraps and the width is the shorter screen side: 1080 for
            // 1080×2340 and also 1080 for 2340×1080 in landscape.
            layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = if (screenWidth >= screenHeight) {
                    screenHeight
                } else {
                    screenWidth
                }
            }
            // 应用布局参数
            try {
                window.attributes = layoutParams
            } catch (e: Exception) {
            }
        }
    }

    open fun shouldAlwaysAnimate(): Boolean {
        return false
    }

    fun startEnterAnimation() {
        if (!::contentLayout.isInitialized) {
            onEnterAnimationEnd()
            return
        }
        contentLayout.clearAnimation()
        var enterAnimation: Animation? = null
        // Builds an animation only on first entry or when shouldAlwaysAnimate allows it; otherwise
        // the null animation goes straight to onEnterAnimationEnd.
        if (shouldAlwaysAnimate() || !hasEntered) {
            enterAnimation = createEnterAnimation()
            enterAnimation?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    // The end callback runs 100 ms after the animation ends, so hasEntered stays
                    // false until then; the finally block makes sure onEnterAnimationEnd runs even
                    // if onDismissed throws.
                    contentLayout.postDelayed({
                        try {
                            onDismissed()
                        } finally {
                            onEnterAnimationEnd()
                        }
                    }, 100)
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }
            })
        }
        // A null animation, whether skipped or refused by createEnterAnimation, still marks entry
        // as finished.
        if (enterAnimation == null) {
            onEnterAnimationEnd()
        } else {
            contentLayout.startAnimation(enterAnimation)
        }
    }

    open fun onEnterAnimationEnd() {
        hasEntered = true
    }

    /**
     * Returns null when there is no host Activity or it is destroyed, which skips the animation.
     */
    open fun createEnterAnimation(): Animation? {
        return if (hostActivity == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && hostActivity?.isDestroyed == true || hostActivity?.isDestroyed == true) {
            null
        } else {
            AnimationUtils.loadAnimation(hostActivity, R.anim.bottom_to_current)
        }
    }

    fun onDismissed(): DialogCallback? {
        return null
    }

    fun startExitAnimation() {
        if (!::contentLayout.isInitialized) {
            dismissSafely()
            return
        }
        contentLayout.clearAnimation() // 先清理旧动画
        var exitAnim: Animation? = createExitAnimation()
        exitAnim?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // The finally block makes sure the fragment is removed even if onDismissed throws.
                try {
                    onDismissed()
                } finally {
                    dismissSafely()
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        // With no exit animation the fragment is removed at once.
        if (exitAnim == null) {
            dismissSafely()
        } else {
            contentLayout.startAnimation(exitAnim)
        }
    }

    /**
     * Returns null when the host is missing, destroyed or finishing, which makes
     * startExitAnimation remove the fragment immediately.
     */
    open fun createExitAnimation(): Animation? {
        return if (hostActivity == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && hostActivity?.isDestroyed == true || hostActivity?.isFinishing == true) {
            null
        } else {
            AnimationUtils.loadAnimation(hostActivity, R.anim.current_to_bottom)
        }
    }
}
