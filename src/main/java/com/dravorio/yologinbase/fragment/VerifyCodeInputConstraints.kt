/*
 * Builds the constraint block for an element placed 25dp below the input container reference, with
 * 30dp margins to the parent's start and end.
 */
package com.dravorio.yologinbase.fragment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class VerifyCodeInputConstraints(
    private val verifyCodeInputContainer: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs:ConstrainScope) {
        constrainAs.top.linkTo(verifyCodeInputContainer.bottom, margin = 25.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 30.dp)
        // No width is set, so the two horizontal links center the element between the margins
        // rather than stretching it.
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 30.dp)
    }
}
