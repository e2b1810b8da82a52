/*
 * Click listener that calls onSafeClick only when ClickThrottle.shouldIgnoreClick returns false,
 * so clicks the throttle rejects never reach subclasses.
 */
package app.ui

import android.view.View

abstract class SafeClickListener : View.OnClickListener {

    /**
     * 单击事件回调
     * @param view 事件源组件对象
     */
    abstract fun onSafeClick(view: View)

    override fun onClick(view: View) {
        if (ClickThrottle.shouldIgnoreClick()) {
            return
        }
        onSafeClick(view)
    }
}
