/*
 * Callable action that initializes LinkFURenderer2Impl with the application context and null.
 */
package com.dravorio.mine.activity

import com.dravorio.yofaceunity.LinkFURenderer2Impl
import resource.AppContext

object FsViewInitAction : () -> Unit {
    override fun invoke() {
        LinkFURenderer2Impl.initialize(AppContext.getContext(), null)
    }
}
