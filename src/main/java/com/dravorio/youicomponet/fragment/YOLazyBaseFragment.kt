/*
 * Defers a fragment's heavy setup until it is first visible to the user, and runs the later
 * lifecycle hooks only once that setup has happened. onPrepareView either loads at once or
 * installs a placeholder FrameLayout as rootView. setUserVisibleHint later runs the deferred load
 * once rootView exists. All lifecycle overrides share the lazyLoaded flag, and onDestroyView
 * clears it so a recreated view loads again.
 */
package com.dravorio.youicomponet.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

open class YOLazyBaseFragment : YOLazyBaseAbsFragment() {

    /**
     * Kept so a deferred load started from setUserVisibleHint gets the same bundle that
     * onPrepareView received.
     */
    private var savedState: Bundle? = null
    private var lazyLoaded = false
    private var lazyLoad = true
    private var visibleStarted = false
    private var userVisibleState = -1//-1:no set,0:false,1:true
    private var lazyContainer: FrameLayout? = null

    companion object {}

    override fun useLoadingView(): Boolean {
        return false
    }

    override fun onPrepareView(savedInstanceState: Bundle?) {
        super.onPrepareView(savedInstanceState)
        savedState = savedInstanceState
        arguments?.run {
            // A missing key keeps the current value, so lazy loading stays on unless the arguments
            // turn it off.
            lazyLoad = getBoolean("intent_boolean_lazyLoad", lazyLoad)
        }
        var createLazyView = false
        // The last setUserVisibleHint call wins; before any call, the fragment's own
        // userVisibleHint is used.
        val visible = if (userVisibleState == -1) userVisibleHint else userVisibleState == 1
        if (lazyLoad) {
            if (visible && !lazyLoaded) {
                lazyLoaded = true
                onLazyLoad(savedInstanceState)
            } else {
                // Reached when the fragment is not visible yet or has already loaded; a
                // placeholder view is built instead of loading.
                createLazyView = true
            }
        } else {
            lazyLoaded = true
            onLazyLoad(savedInstanceState)
        }
        if (createLazyView) {
            val inflater = (if (layoutInflater != null) layoutInflater else LayoutInflater.from(appContext))!!
            lazyContainer = FrameLayout(inflater.context)
            createLazyView(inflater, lazyContainer!!)?.run {
                lazyContainer!!.addView(this)
            }
            // The placeholder becomes rootView, and that non-null rootView is what lets
            // setUserVisibleHint start the deferred load.
            lazyContainer!!.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            rootView = lazyContainer
        }
    }

    protected open fun createLazyView(inflater: LayoutInflater, container: ViewGroup): View? {
        return null
    }

    protected open fun onLazyLoad(savedInstanceState: Bundle?) {}

    protected open fun onLazyDestroyView() {}

    protected open fun onVisibleStart() {}

    protected open fun onVisibleStop() {}

    protected open fun onLazyPause() {}

    protected open fun onLazyResume() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the next onPrepareView treats the fragment as unloaded again.
        if (lazyLoaded) onLazyDestroyView()
        lazyLoaded = false
        lazyContainer = null
    }

    override fun onPause() {
        super.onPause()
        if (lazyLoaded) onLazyPause()
    }

    override fun onResume() {
        super.onResume()
        if (lazyLoaded) onLazyResume()
    }

    override fun onStart() {
        super.onStart()
        // visibleStarted stops onVisibleStart firing twice when setUserVisibleHint has already
        // fired it.
        if (lazyLoaded && !visibleStarted && userVisibleHint) {
            visibleStarted = true
            onVisibleStart()
        }
    }

    override fun onStop() {
        super.onStop()
        if (lazyLoaded && visibleStarted && userVisibleHint) {
            visibleStarted = false
            onVisibleStop()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisibleState = if (isVisibleToUser) 1 else 0
        // Requires rootView, so onPrepareView must have run; onLazyResume is called here because
        // onResume has already passed without it.
        if (isVisibleToUser && !lazyLoaded && rootView != null) {
            lazyLoaded = true
            onLazyLoad(savedState)
            val loadedView = rootView
            if (lazyContainer != null && loadedView != null && loadedView !== lazyContainer) {
                lazyContainer!!.removeAllViews()
                lazyContainer!!.addView(loadedView)
            }
            onLazyResume()
        }
        if (lazyLoaded && rootView != null) {
            if (isVisibleToUser) {
                if (!visibleStarted) {
                    visibleStarted = true
                    onVisibleStart()
                }
            } else if (visibleStarted) {
                visibleStarted = false
                onVisibleStop()
            }
        }
    }
}
