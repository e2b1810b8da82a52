/*
 * Positions the verify-code title in a ConstraintLayout, with its top 10dp below the input-title
 * reference and its start 30dp in from the parent's start.
 */
package com.dravorio.yologinbase.fragment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class VerifyCodeTitleConstraints(
    private val verifyCodeInputTitle: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs:ConstrainScope) {
        constrainAs.top.linkTo(verifyCodeInputTitle.bottom, margin = 10.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 30.dp)
    }
}
