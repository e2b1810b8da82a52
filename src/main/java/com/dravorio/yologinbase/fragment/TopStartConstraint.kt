/*
 * Pins a composable to the top-start corner of its ConstraintLayout parent, below the status bar.
 * Being an object, one shared instance can be passed wherever a constrainAs block is expected.
 */
package com.dravorio.yologinbase.fragment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import resource.AppContext
import util.density.DensityUtils as ComponentDensityUtils
import util.density.DensityUtils

object TopStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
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
            // The start inset is a fixed 25dp, while the matching top-end rule uses 15dp for its
            // end edge.
            start.linkTo(anchor = parent.start, margin = 25.dp)
        }
    }
}
