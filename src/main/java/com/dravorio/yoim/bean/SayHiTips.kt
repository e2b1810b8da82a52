/*
 * Holds greeting tip text along with its integral and mode strings.
 */
package com.dravorio.yoim.bean

import android.text.TextUtils
import com.callaro.fsutils.IYOKeep
import java.io.Serializable

/**
 * 打招呼提示文案
 */
data class SayHiTips(
    var integral: String? = null,
    var mode: String? = null,
    var msg: String? = null,
) :
    Serializable, IYOKeep {
    /**
     * True only when mode is exactly "double"; a null mode gives false.
     */
    fun isDoubleMode(): Boolean {
        return TextUtils.equals("double", mode)
    }
}
