/*
 * Places a composable 30dp below the leftTopClose reference. Linking both start and end to the
 * parent with no margins centres it horizontally.
 */
package com.dravorio.yologinbase.fragment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowLeftTopCloseConstraint(
    private val leftTopClose: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(anchor = leftTopClose.bottom, margin = 30.dp)
            start.linkTo(anchor = parent.start)
            end.linkTo(anchor = parent.end)
        }
    }
}
