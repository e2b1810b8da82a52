/*
 * Bundles requestId and btId with an IMMessage; recycle nulls all three so the message is no
 * longer held.
 */
package com.dravorio.message.bean

import com.callaro.fsutils.IYOKeep
import com.netease.nimlib.sdk.msg.model.IMMessage

data class MediaRequestYOBean(var requestId: String?, var mIMMessage: IMMessage?, var btId: String?) :
    IYOKeep {
    fun recycle() {
        mIMMessage = null
        requestId = null
        btId = null
    }
}
