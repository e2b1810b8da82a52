/*
 * Constraint block that centers a composable horizontally and pulls it 30dp up over topImg's
 * bottom edge.
 */
package com.dravorio.yologinbase.activity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TopImageBelowConstraints(private val topImg: ConstrainedLayoutReference)
    : ((ConstrainScope) -> Unit) {

    override fun invoke(constrainedLayoutReference: ConstrainScope) {
        with(constrainedLayoutReference) {
            top.linkTo(topImg.bottom, margin = (-30).dp)
            // With start and end both linked and no width rule, the element keeps its own width
            // and sits centered.
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
