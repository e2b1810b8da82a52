/*
 * Places the title 50 dp below the back-icon reference and 30 dp from the parent's start edge.
 */
package com.dravorio.yologinbase.fragment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TitleConstraints(private val leftTopClose: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(leftTopClose.bottom, margin = 50.dp)
            start.linkTo(parent.start, margin = 30.dp)
        }
    }
}
