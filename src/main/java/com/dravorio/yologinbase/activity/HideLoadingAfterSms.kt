/*
 * Wrapper whose run method hides the activity's loading dialog.
 */
package com.dravorio.yologinbase.activity

class HideLoadingAfterSms(private val activity: YOLoginSelectActivity) {

    fun run() {
        activity.hideLoadingDialog()
    }
}
