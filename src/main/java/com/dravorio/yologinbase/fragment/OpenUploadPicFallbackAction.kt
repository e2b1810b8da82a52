/*
 * Has the same debounced upload-picture behaviour as OpenUploadPicClickAction, with an identical
 * body.
 */
package com.dravorio.yologinbase.fragment

import androidx.compose.runtime.MutableLongState
import com.dravorio.yologinbase.activity.YORegisterUserInfoActivity

class OpenUploadPicFallbackAction(
    private val fragment: RegisterUserInfoFragment,
    private val lastClickTime: MutableLongState,
) : (() -> Unit) {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        if ( currentTime - lastClickTime.longValue > 500) {
            lastClickTime.longValue = currentTime
            // fragment.activity is null when the fragment is detached, and the is-check below
            // filters that case out along with other activity types.
            val activity = fragment.activity
            if (activity is YORegisterUserInfoActivity) {
                fragment.showUploadPicDialog(activity)
            }
        }
    }
}
