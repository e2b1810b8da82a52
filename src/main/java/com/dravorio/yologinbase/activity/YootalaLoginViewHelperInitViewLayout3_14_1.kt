/*
 * Constraint block that places a view 38dp above contalaBottomProtocalLayout, with its start and
 * end 30dp in from the parent's edges.
 */
package com.dravorio.yologinbase.activity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class YootalaLoginViewHelperInitViewLayout3_14_1(
    private val contalaBottomProtocalLayout: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
                constrainAs.bottom.linkTo(contalaBottomProtocalLayout.top, 38.dp)
                constrainAs.start.linkTo(constrainAs.parent.start, 30.dp)
                constrainAs.end.linkTo(constrainAs.parent.end, 30.dp)
                // fillToConstraints stretches the view between the two margins, so on a 360dp-wide
                // parent it is 300dp wide.
                constrainAs.width = Dimension.fillToConstraints
            }
}
