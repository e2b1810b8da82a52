/*
 * Composable content for an AnimatedVisibility slot that draws the launcher icon centered in its
 * bounds. Only a long press does anything: it goes through TestModeClickAction, which checks
 * AppEnv.isTestMode first. Double-click and tap both get empty callbacks.
 */
package com.dravorio.yologinbase.activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dravorio.yologinbase.R

internal class LoginIconContent(private val helper: YootalaLoginViewHelper) :
    @Composable (AnimatedVisibilityScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke(animatedVisibility: AnimatedVisibilityScope) {
        Image(
            painter = painterResource(R.drawable.ic_launcher),
            contentDescription = null,
            modifier = Modifier
                .combinedClickable(
                    onLongClick = TestModeClickAction(helper),
                    onDoubleClick = NoOpAction3,
                    onClick = NoOpAction4,
                )
                .wrapContentSize(Alignment.Center),
        )
    }
}
