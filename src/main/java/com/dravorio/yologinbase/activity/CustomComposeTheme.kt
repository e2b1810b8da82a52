/*
 * The Compose theme of the log-in screens hosted by an activity: the same theme the base fragment
 * and dialog give their content (YOBaseFragment.CustomComposeTheme): the light Material palette, no
 * press indication, and body1 as the default text style.
 */
package com.dravorio.yologinbase.activity

import androidx.compose.foundation.LocalIndication
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.dravorio.youicomponet.activity.BaseYoActivity

@Composable
fun CustomComposeTheme(content: @Composable () -> Unit) {
    MaterialTheme(colors = lightColors()) {
        CompositionLocalProvider(LocalIndication provides BaseYoActivity.NoIndication) {
            ProvideTextStyle(MaterialTheme.typography.body1) {
                content()
            }
        }
    }
}
