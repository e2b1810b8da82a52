/*
 * Constraint block that places a view 24dp above contalaGoogleFacebookLayout, with its start and
 * end linked 30dp in from the parent's edges.
 */
package com.dravorio.yologinbase.activity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class YootalaLoginViewHelperInitViewLayout3_10_1(
    private val contalaGoogleFacebookLayout: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
                constrainAs.bottom.linkTo(contalaGoogleFacebookLayout.top, 24.dp)
                constrainAs.start.linkTo(constrainAs.parent.start, 30.dp)
                constrainAs.end.linkTo(constrainAs.parent.end, 30.dp)
                // wrapContent keeps the view's own width, so with both sides linked it is centred
                // between the margins rather than stretched.
                constrainAs.width = Dimension.wrapContent
            }
}
