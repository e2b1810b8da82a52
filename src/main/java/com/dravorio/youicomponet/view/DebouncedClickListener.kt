/*
 * Drops a click when DisplayUtils.isFastClick() reports it came too soon after the last one, and
 * otherwise forwards it to onDebouncedClick.
 */
package com.dravorio.youicomponet.view

import android.view.View
import resource.DisplayUtils

abstract class DebouncedClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        if (DisplayUtils.isFastClick()) {
            return
        }
        onDebouncedClick(v)
    }

    abstract fun onDebouncedClick(v: View?)
}
