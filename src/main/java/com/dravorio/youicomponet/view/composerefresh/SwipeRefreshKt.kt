/*
 * Exposes one shared composable that draws a refresh header from a swipe-refresh state.
 */
package com.dravorio.youicomponet.view.composerefresh

import androidx.compose.runtime.Composable
import com.dravorio.youicomponet.view.composerefresh.officalheader.ClassicSwipeRefreshState

/**
 * kt下拉列表刷新组件
 */
object SwipeRefreshKt {

    /**
     * Passes the state unchanged to ClassicRefreshHeader.
     */
    val headerContent: @Composable (ClassicSwipeRefreshState) -> Unit = {
        ClassicRefreshHeader(it)
    }
}
