package com.dravorio.mine.activity

import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper
import app.util.ResponseValidator

/** Handles the tag update reply: refreshes the profile on success, else shows the server message. */
internal class ProfileTagResultHandler(private val self: MyProfileActivity) : (HttpYOModel<Any?>?) -> Unit {
    override fun invoke(model: HttpYOModel<Any?>?) {
        if (ResponseValidator.isSuccess(model)) self.refreshUserCenter()
        else ToastHelper.showDelayed(model?.msg ?: "")
    }
}
