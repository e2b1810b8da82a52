/*
 * Constraint rule that places an element 15 dp above the given phoneBtn reference and stretches it
 * between 30 dp side margins.
 */
package com.dravorio.yologinbase.activity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class GoogleButtonConstraint(private val phoneBtn: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // This links the element's bottom to phoneBtn's top, so the element stacks upward from
        // that button.
        constrainAs.bottom.linkTo(phoneBtn.top, 15.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, 30.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, 30.dp)
        constrainAs.width = Dimension.fillToConstraints
    }
}
