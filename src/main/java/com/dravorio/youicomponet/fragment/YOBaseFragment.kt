/*
 * Provides a base fragment whose view is built in one of three ways: a Compose view, a container
 * layout with optional loading, error and empty overlays inflated from view stubs, or the default
 * Fragment view. Subclasses steer it through boolean switch hooks and supply views through getter
 * hooks. Lifecycle observers and the back-press callback are attached in onCreate and released in
 * onDestroy. After onViewCreated the init hooks run in a fixed order, followed by EventBus
 * registration. A single loading dialog is created on first use and reused across show and dismiss
 * calls.
 */
package com.dravorio.youicomponet.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import app.log.AppLog
import com.dravorio.youicomponet.R
import com.dravorio.youicomponet.dialog.LoadingFuSuDialog
import org.greenrobot.eventbus.EventBus

abstract class YOBaseFragment : Fragment() {
    companion object {
        const val STATE_NONE: Int = 0 // 初始状态
        const val STATE_VIEW_CREATE: Int = 1 // 执行 onViewCreated()
        const val STATE_VIEW_DESTROY: Int = 2 // 执行 onDestroyView()
    }

    /**
     * Holds one of the STATE_ constants. It is set after the super call in onViewCreated or
     * onDestroyView, and the finally blocks make sure it is set even if that call throws.
     */
    var state: Int = 0
    private var mRootView: View? = null
    var loading: LoadingFuSuDialog? = null
    private var mContentContainer: FrameLayout? = null
    private var mEmptyContainer: FrameLayout? = null
    private var mLoadingContainer: FrameLayout? = null
    private var mLoadingErrorContainer: FrameLayout? = null
    private var isShowDataContentView: Boolean = false

    /**
     * Built only on first access, so a fragment that never opts in through
     * registerBackPressedCallBackListener never creates it. The same instance is added in onCreate
     * and removed in onDestroy. It is enabled from construction, so while registered it consumes
     * every back press and forwards it to handleBackPressEvent.
     */
    private val backPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPressEvent()
            }
        }
    }

    /**
     * The dialog is built only once, so later calls keep the first cancelable value. For example,
     * showLoadingDialog(true) followed by showLoadingDialog(false) still shows a cancelable
     * dialog.
     */
    private fun createLoadingDialog(cancelable: Boolean) {
        if (loading == null) {
            val theme = R.style.FuSuLoadingDialog
            loading = LoadingFuSuDialog(requireContext(), theme)
            loading?.setupContent()
            loading?.setCancelable(cancelable)
        }
    }

    private fun registerEventBus() {
        // The isRegistered check matters because onViewCreated can run again for a recreated view
        // while the fragment lives on. EventBus rejects a second registration of the same
        // subscriber.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun unregisterEventBus() {
        // Called from onDestroy, so the subscription lasts from the first onViewCreated until the
        // fragment is destroyed, not just for one view lifetime.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    open fun showOrHideView(view: View?, show: Boolean) {
        if (view != null) {
            val visibility = if (show) View.VISIBLE else View.GONE
            view.setVisibility(visibility)
        }
    }

    open fun getEmptyDataView(parent: ViewGroup?): View? {
        return null
    }

    open fun emptyViewSwitchOn(): Boolean {
        return false
    }

    open fun handleBackPressEvent() {}

    fun inflateLoadingErrorContainer(rootView: View) {
        if (!loadingErrorViewSwitchOn()) {
            return
        }

        // ViewStub.inflate replaces the stub in the hierarchy, so the lookup succeeds only on the
        // first call and later calls skip this block. The inflated FrameLayout becomes the overlay
        // host. Its default children are replaced by the view from getLoadingErrorView, and it
        // starts hidden.
        rootView.findViewById<ViewStub>(R.id.fragment_base_loading_error_container)?.also {
            mLoadingErrorContainer = it.inflate().findViewById(R.id.fragment_loading_error_container)
            // set error loading container
            mLoadingErrorContainer?.also { parent ->
                getLoadingErrorView(parent)?.also { errorView ->
                    parent.removeAllViews()
                    parent.addView(errorView)
                    // Stays hidden until a subclass shows it, for example through showOrHideView.
                    parent.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Inflated without attaching, because the caller adds it to the host itself.
     */
    open fun getLoadingErrorView(parent: ViewGroup): View {
        return getInflaterView(requireContext(), parent, R.layout.fragment_loading_error_layout)
    }

    open fun loadingErrorViewSwitchOn(): Boolean {
        return false
    }

    open fun loadingViewSwitchOn(): Boolean {
        return false
    }

    open fun useEventBus(): Boolean {
        return false
    }

    open fun useComposeView(): Boolean {
        return false
    }

    open fun useLoadingView(): Boolean {
        return false
    }

    open fun initFsEvent() {}

    open fun initYOView() {}

    open fun initYOData() {}

    open fun addYOContentLayout(inflater: LayoutInflater, containerLayout: FrameLayout) {}

    open fun onBackPressed(): Boolean {
        return false
    }

    @LayoutRes
    open fun getBaseContainerLayout(): Int {
        return R.layout.fragment_base_view_layout
    }

    open fun getLoadingView(parent: ViewGroup): View? {
        return LayoutInflater.from(requireActivity()).inflate(R.layout.fragment_loading_comm_layout, parent, false)
    }

    open fun getLifecycleObservers(): List<LifecycleObserver>? {
        return null
    }

    fun inflateLoadingContainer(rootView: View) {
        if (!loadingViewSwitchOn()) {
            return
        }

        // Works like the error container, except that getLoadingView may return null. In that case
        // the host keeps the stub layout's own contents and visibility.
        rootView.findViewById<ViewStub>(R.id.fragment_base_loading_container)?.also {
            mLoadingContainer = it.inflate().findViewById(R.id.fragment_inflate_loading_container)
            // set loading container
            mLoadingContainer?.also { parent ->
                getLoadingView(parent)?.also { loadingView ->
                    parent.removeAllViews()
                    parent.addView(loadingView)
                    parent.visibility = View.GONE
                }
            }
        }
    }

    fun inflateEmptyContainer(rootView: View) {
        if (!emptyViewSwitchOn()) {
            return
        }

        // Nothing replaces the stub layout's contents unless getEmptyDataView is overridden, since
        // the default returns null.
        rootView.findViewById<ViewStub>(R.id.fragment_base_empty_container)?.also {
            mEmptyContainer = it.inflate().findViewById(R.id.fragment_data_empty_container)
            // set empty container
            mEmptyContainer?.also { parent ->
                getEmptyDataView(parent)?.also { emptyView ->
                    parent.removeAllViews()
                    parent.addView(emptyView)
                    parent.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Called with true from onCreate and with false from onDestroy; a null or empty list does
     * nothing. getLifecycleObservers is queried on each call, so removal only matches the added
     * observers if it returns the same instances both times.
     */
    fun updateLifecycleObservers(isAdd: Boolean) {
        val observers = getLifecycleObservers() ?: return
        if (observers.isNotEmpty()) {
            val lifecycle = lifecycle
            for (observer in observers) {
                if (isAdd) {
                    lifecycle.addObserver(observer)
                } else {
                    lifecycle.removeObserver(observer)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateLifecycleObservers(true)

        // 动态添加 back pressed listener
        if(registerBackPressedCallBackListener()) {
            // Added without a lifecycle owner, so the callback stays active until onDestroy
            // removes it.
            requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
        }
    }

    open fun getInflaterView(
        context: Context,
        parent: ViewGroup,
        @LayoutRes layoutId: Int
    ): View {
        // attachToRoot is false, so the parent only supplies layout params.
        return LayoutInflater.from(context).inflate(layoutId, parent, false)
    }

    open fun getInflaterView(viewGroup: ViewGroup, @LayoutRes layoutId: Int): View {
        val context = requireContext()
        return getInflaterView(context, viewGroup, layoutId)
    }

    open fun setCustomComposeView(composeView: ComposeView) {
        composeView.apply {
            // The default content is an empty themed block; subclasses override this to supply UI.
            setContent {
                CustomComposeTheme {
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // useComposeView takes priority over useLoadingView. When neither is on, the Fragment
        // default is used, which returns null here because the no-argument Fragment constructor
        // sets no layout.
        return if (useComposeView()) {
            ComposeView(requireContext()).apply {
                setCustomComposeView(this)
            }
        } else if (useLoadingView()) {
            mRootView = inflater.inflate(getBaseContainerLayout(), container, false)
            mRootView?.also { rootView ->
                (rootView.parent as? ViewGroup)?.removeView(rootView)
                mContentContainer = rootView.findViewById<FrameLayout>(R.id.fragment_content_container)
                inflateLoadingContainer(rootView)
                inflateLoadingErrorContainer(rootView)
                inflateEmptyContainer(rootView)
                // Requires the base layout to contain fragment_content_container. An override of
                // getBaseContainerLayout without that id throws at this point.
                addYOContentLayout(inflater, mContentContainer!!)
            }
            mRootView
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissLoadingDialog()
        loading = null
        // remove back pressed listener
        if (registerBackPressedCallBackListener()) {
            backPressedCallback.remove()
        }

        // un-register EventBus
        unregisterEventBus()

        updateLifecycleObservers(false)
    }

    @CallSuper
    override fun onDestroyView() {
        AppLog.logVerboseNoTag(javaClass.getSimpleName() + " onDestroyView")
        try {
            super.onDestroyView()
        } finally {
            state = STATE_VIEW_DESTROY
        }
    }

    override fun onPause() {
        super.onPause()
        AppLog.logVerboseNoTag(javaClass.getSimpleName() + " onPause")
    }

    override fun onResume() {
        super.onResume()
        AppLog.logVerboseNoTag(javaClass.getSimpleName() + " onResume")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppLog.logVerboseNoTag(javaClass.getSimpleName() + " onViewCreated")
        try {
            super.onViewCreated(view, savedInstanceState)
        } finally {
            state = STATE_VIEW_CREATE
        }
        // The init hooks run even for the Compose and default paths. EventBus registration comes
        // last, so subscribers receive events only after view, data and event setup have finished.
        initYOView()
        initYOData()
        initFsEvent()
        registerEventBus()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // drop the saved child fragment state so it is not restored
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments")
        }
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // state is intentionally not saved
    }

    fun isActivityFinishing(): Boolean {
        val activity = getActivity()
        // Returns true when the fragment has no activity or the activity is finishing or
        // destroyed.
        return (activity == null) || activity.isFinishing() || activity.isDestroyed()
    }

    open fun registerBackPressedCallBackListener(): Boolean {
        return false
    }

    fun showLoadingDialog(canCancel: Boolean) {
        createLoadingDialog(canCancel)
        // The comparison with false is false when loading is null, but createLoadingDialog has
        // just ensured it is not null.
        if (loading?.isShowing() == false) {
            loading?.show()
        }
    }

    fun dismissLoadingDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loading?.isShowing() == true) {
            loading?.dismiss()
        }
    }

    /**
     * A Compose indication that draws only the content, so clickable elements under
     * CustomComposeTheme show no press feedback.
     */
    object NoIndication : IndicationNodeFactory {

        override fun create(interactionSource: InteractionSource): DelegatableNode = object : Modifier.Node() {}

        override fun hashCode(): Int = -1

        override fun equals(other: Any?): Boolean = other === this
    }

    private val LightColorPalette = lightColors()

    private val DarkColorPalette = darkColors()

    @Composable
    fun CustomComposeTheme(
        content: @Composable () -> Unit
    ) {
        // Content gets the light Material colors, no press indication, and body1 as its default
        // text style.
        MaterialTheme(
            colors = LightColorPalette
        ) {
            //The code here will not generate the wavy effect for the buttons
            CompositionLocalProvider(LocalIndication provides NoIndication) {
                ProvideTextStyle(value = MaterialTheme.typography.body1) {
                    content()
                }
            }
        }
    }
}
