/*
 * Key function that ignores its index and item and always returns null.
 */
package com.dravorio.youicomponet.view.composerefresh

internal object SwipeRefresh2NullKey : (Int, Any?) -> Any? {
    override fun invoke(index: Int, item: Any?): Any? {
        return null
    }
}
