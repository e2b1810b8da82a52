/*
 * Register reward dialog variant that only supplies the dialog_register_reward_girl layout.
 */
package com.dravorio.fusuapplication.dialog

import com.dravorio.yootala.R

class RegisterRewardGirlDialog : RegisterRewardDialog() {
    override fun getContentLayoutId(): Int {
        return R.layout.dialog_register_reward_girl
    }
}
