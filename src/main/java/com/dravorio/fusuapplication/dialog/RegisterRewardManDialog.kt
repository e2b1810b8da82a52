/*
 * Register reward dialog variant that only supplies the dialog_register_reward layout.
 */
package com.dravorio.fusuapplication.dialog

import com.dravorio.yootala.R

class RegisterRewardManDialog : RegisterRewardDialog() {
    override fun getContentLayoutId(): Int {
        return R.layout.dialog_register_reward
    }
}
