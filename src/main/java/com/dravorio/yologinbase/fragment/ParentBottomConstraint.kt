/*
 * Anchors a composable 71dp above the parent's bottom edge with 30dp insets on both sides. The 30F
 * and 30 margins are equal.
 */
package com.dravorio.yologinbase.fragment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ParentBottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(anchor = parent.bottom, margin = 71.dp)
            start.linkTo(anchor = parent.start, margin = 30F.dp)
            end.linkTo(anchor = parent.end, margin = 30.dp)
        }
    }
}
