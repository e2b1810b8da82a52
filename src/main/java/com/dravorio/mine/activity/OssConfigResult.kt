/*
 * Routes uploaded file addresses once the loading dialog is hidden. An avatar upload clears its
 * flag and sends the first address to checkHeadImage; other uploads go to addUserImgs with their
 * type.
 */
package com.dravorio.mine.activity

import crypto.StringDecoder
import app.log.AppLog

/// 进来的是列表
internal fun MyProfileActivity.handleOssConfigResult(result: Any?, type: Int) {
    val list = result as ArrayList<String>?
    hideLoadingDialog()
    if (null != list) {
        if (isAvatarUpload) {
            isAvatarUpload = false
            checkHeadImage(list[0])
        } else {
            addUserImgs(list, type)
        }
    } else {
        // A null result only logs a decoded message and triggers no further step.
        AppLog.logInfoNoTag(StringDecoder.decode("", ""))
    }
}
