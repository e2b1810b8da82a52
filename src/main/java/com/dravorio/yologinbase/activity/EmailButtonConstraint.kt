/*
 * Stacks an element 16 dp above the given emailBtn reference, between 30 dp side margins.
 */
package com.dravorio.yologinbase.activity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class EmailButtonConstraint(private val emailBtn: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(emailBtn.top, 16.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, 30.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, 30.dp)
        // With fillToConstraints the width is the parent width minus 60 dp. For example, a 360 dp
        // parent gives 300 dp.
        constrainAs.width = Dimension.fillToConstraints
    }
}
