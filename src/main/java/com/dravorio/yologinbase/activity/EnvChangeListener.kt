/*
 * Handles a choice in the host-change dialog: the selected radio id sets the app's environment
 * switch, then the user is logged out, the dialog is closed and the app is restarted.
 */
package com.dravorio.yologinbase.activity

import listener.ContactListActionListener
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yologinbase.R
import com.dravorio.youicomponet.dialog.common.ChangeHostDialog
import com.callaro.fsutils.util.AppEnv

class EnvChangeListener(
    private val dialog: ChangeHostDialog,
    private val activity: YOLoginSelectActivity
) : ContactListActionListener {

    override fun onClick(actionType: Int) {
        super.onClick(actionType)
        // Ids other than the three radios leave the environment unchanged, but the listener still
        // logs out and restarts.
        when (actionType) {
            R.id.env_test_radio -> AppEnv.setEnvIntSwitch(0)
            R.id.env_uat_radio -> AppEnv.setEnvIntSwitch(2)
            R.id.env_release_radio -> AppEnv.setEnvIntSwitch(3)
            else -> {}
        }
        YOUserManager.logout()
        dialog.dismiss()
        activity.restartApp(activity)
    }

    override fun onClick(actionType: Int, s: String?) {
        super.onClick(actionType, s)
    }
}
