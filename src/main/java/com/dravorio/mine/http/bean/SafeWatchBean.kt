/*
 * Serializable full-screen time and safety guide URL, like RiskTipsBean's last two fields.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep
import java.io.Serializable

data class SafeWatchBean(
    var fullScreenTime: Int? = null,
    var safetyGuideUrl: String? = null,
) : Serializable, IYOKeep {

}
