package com.dravorio.fusuapplication

class RegisterRewardAction(private val activity: HomeMainYOActivity): () -> Unit {
    override fun invoke() {
        activity.triggerTeenCheck()
    }
}
