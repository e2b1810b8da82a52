/*
 * Pins a composable to the top-end corner of its parent, with the end edge 15dp inside the parent.
 * The top margin is worked out the same way as in the top-start rule.
 */
package com.dravorio.yologinbase.fragment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import resource.AppContext
import util.density.DensityUtils as ComponentDensityUtils
import util.density.DensityUtils

object TopEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Example: if pxToDp gives 24 for the status bar, the top margin comes to 24 + 20 = 44dp.
        with(scope) {
            // Status bar height converted to dp, plus 20dp
            top.linkTo(
                anchor = parent.top,
                margin = (DensityUtils.pxToDp(
                    AppContext.getAppContext(),
                    ComponentDensityUtils.getStatusBarHeight(AppContext.getAppContext()).toFloat()
                )
                        + 20F
                        ).dp
            )
            end.linkTo(anchor = parent.end, margin = 15.dp)
        }
    }
}
