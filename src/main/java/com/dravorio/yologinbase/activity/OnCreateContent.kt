/*
 * Builds the activity's Compose content, choosing the screen by whether logging is enabled.
 */
package com.dravorio.yologinbase.activity

import androidx.compose.runtime.Composable
import com.callaro.fsutils.util.AppEnv

/**
 * YOLoginSelectActivity.onCreate 中的 Compose 内容
 */
class OnCreateContent(
    private val activity: YOLoginSelectActivity,
) {
    @Composable
    operator fun invoke() {
        val activityRef = activity
        // With logging on, the helper's content is shown; otherwise only the phone number input.
        if (AppEnv.isLogEnabled()) {
            YootalaLoginViewHelper(activityRef).Content()
        } else {
            activityRef.PhoneNumInputView()
        }
    }
}
