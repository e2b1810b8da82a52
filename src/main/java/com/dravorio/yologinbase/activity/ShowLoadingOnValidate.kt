/*
 * Wrapper whose run method shows the activity's loading dialog.
 */
package com.dravorio.yologinbase.activity

class ShowLoadingOnValidate(private val activity: YOLoginSelectActivity) {

    fun run() {
        activity.showLoadingDialog()
    }
}
