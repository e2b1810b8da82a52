/*
 * Places a composable 26dp above the userInfoNext reference and centres it horizontally between
 * 118dp insets on each side. The Float and Int literals give the same margin.
 */
package com.dravorio.yologinbase.fragment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class UserInfoNextConstraint(
    private val userInfoNext: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(anchor = userInfoNext.top, margin = 26.dp)
            start.linkTo(anchor = parent.start, margin = 118F.dp)
            end.linkTo(anchor = parent.end, margin = 118.dp)
        }
    }
}
