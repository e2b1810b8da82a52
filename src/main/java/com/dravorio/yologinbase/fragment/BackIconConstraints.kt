/*
 * Puts the back icon below the status bar with a 10 dp gap, 16 dp from the parent's start edge.
 */
package com.dravorio.yologinbase.fragment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import util.density.DensityUtils as ComponetDensityUtils
import resource.AppContext
import util.density.DensityUtils

internal object BackIconConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The status-bar height is passed through pxToDp, then 10 is added before the result
            // becomes a Dp margin.
            top.linkTo(
                parent.top,
                margin = (DensityUtils.pxToDp(
                    AppContext.getAppContext(),
                    ComponetDensityUtils.getStatusBarHeight(AppContext.getAppContext()).toFloat()
                ) + 10).toFloat().dp
            )
            start.linkTo(parent.start, margin = 16.dp)
        }
    }
}
