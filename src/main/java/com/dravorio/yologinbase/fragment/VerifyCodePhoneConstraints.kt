/*
 * Builds the constraint block for an element that sits 20dp below the phone text reference and
 * spans the parent with 20dp side margins.
 */
package com.dravorio.yologinbase.fragment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class VerifyCodePhoneConstraints(
    private val verifyCodePhoneTv: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs:ConstrainScope) {
        constrainAs.top.linkTo(verifyCodePhoneTv.bottom, margin = 20.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 20.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 20.dp)
        // fillToConstraints stretches the width across the space between the two 20dp start and
        // end links instead of wrapping the content.
        constrainAs.width = Dimension.fillToConstraints
    }
}
