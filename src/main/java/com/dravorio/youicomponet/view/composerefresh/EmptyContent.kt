/*
 * Draws a full-size white placeholder with an icon above a short hint text, centred on screen.
 * Tapping anywhere on it calls onClick, which does nothing by default.
 */
package com.dravorio.youicomponet.view.composerefresh

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dravorio.youicomponet.R
import com.dravorio.youicomponet.util.textSize

/**
 * 首页轻量数据为空显示
 */
//首页 A-TAb 轻量数据 - 无数据提示
@Composable
fun EmptyContent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // The caller's modifier comes first, so its settings apply before fillMaxSize, the white
    // background and the click handler. The whole area is tappable, not just the icon or text.
    Box(
        modifier
            .fillMaxSize()
            .background(colorResource(R.color.white))
            .clickable { onClick() }, contentAlignment = Alignment.Center
    ) {
        // The Box centres this column as a whole, and inside it the children stack from the top,
        // centred horizontally.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the icon as decorative to accessibility services.
            Image(
                painter = painterResource(R.drawable.ic_launcher),
                contentDescription = null
            )
            // Fixed 10dp gap between the icon and the hint.
            Spacer(Modifier.size(10.dp))
            // The font size comes from the textSize helper with 12.
            Text(
                text = stringResource(R.string.home_a_recommend_data_empty_hint_tv),
                color = colorResource(id = R.color.color_323233),
                fontSize = textSize(12)
            )
        }
    }
}
