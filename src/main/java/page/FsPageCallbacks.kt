/*
 * The steps of a custom view that inflates its own layout when it is inflated: make the layout,
 * then set up event bus, views and click handlers. A view overrides the steps it needs; the
 * layout step goes by two names (inflateLayout / inflateView), and a view overrides one of them.
 */
package page

import android.view.View

interface FsPageCallbacks {

    fun inflateLayout(): View = inflateView()

    fun inflateView(): View = inflateLayout()

    /** Runs the set-up steps in order (see [applyDefaults]). */
    fun initDefaults() = applyDefaults(this)

    fun initEventBus() {}

    fun initViews() {}

    fun initFsEvent() {}

    fun onAfterInflate() {}

    companion object {
        fun applyDefaults(page: FsPageCallbacks) {
            page.initEventBus()
            page.initViews()
            page.initFsEvent()
        }
    }
}
