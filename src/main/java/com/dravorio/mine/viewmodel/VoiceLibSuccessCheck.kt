/*
 * Singleton predicate that judges whether a VoiceLibBean response counts as successful.
 */
package com.dravorio.mine.viewmodel

import app.util.ResponseValidator
import com.dravorio.mine.http.bean.VoiceLibBean
import com.dravorio.yonetwork.HttpYOModel

/**
 * Success check for VoiceLibBean models.
 */
internal object VoiceLibSuccessCheck : (HttpYOModel<VoiceLibBean>) -> Boolean {
    override fun invoke(model: HttpYOModel<VoiceLibBean>): Boolean {
        // The verdict comes wholly from the shared ResponseValidator; the model is not inspected
        // here.
        return ResponseValidator.instance.isSuccess(model)
    }
}
