/*
 * Copies each received checked flag into the activity's protocolAgreedState, skipping the write
 * when that state is null.
 */
package com.dravorio.yologinbase.activity

class PhoneNumCheckChangedListener(private val activity: YOLoginSelectActivity) : ((Boolean) -> Unit) {

    override fun invoke(isChecked: Boolean) {
        // Mirror the checkbox state
        activity.getProtocolAgreedState()?.value = isChecked
        "onCheckChanged:$isChecked"
    }
}
