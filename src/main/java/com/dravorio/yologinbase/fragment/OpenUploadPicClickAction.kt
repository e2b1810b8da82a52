/*
 * Debounced handler that opens the upload-picture dialog, but only when the fragment sits in a
 * YORegisterUserInfoActivity; in any other case the tap is dropped.
 */
package com.dravorio.yologinbase.fragment

import androidx.compose.runtime.MutableLongState
import com.dravorio.yologinbase.activity.YORegisterUserInfoActivity

class OpenUploadPicClickAction(
    private val fragment: RegisterUserInfoFragment,
    private val lastClickTime: MutableLongState,
) : (() -> Unit) {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        if ( currentTime - lastClickTime.longValue > 500) {
            // The timestamp is stored only for accepted taps, so steady tapping still gets
            // through: taps at 0, 300 and 600ms let the first and third through.
            lastClickTime.longValue = currentTime
            val activity = fragment.activity
            if (activity is YORegisterUserInfoActivity) {
                fragment.showUploadPicDialog(activity)
            }
        }
    }
}
