/*
 * Function object that opens the activity's environment-switch dialog when invoked.
 */
package com.dravorio.yologinbase.activity

class ShowEnvSwitchDialogAction(private val activity: YOLoginSelectActivity) : (() -> Unit) {
    override fun invoke() {
        activity.showEnvSwitchDialog()
    }
}
