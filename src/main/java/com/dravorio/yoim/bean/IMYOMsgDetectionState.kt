/*
 * Holds picture, video, voice and text status codes; enabled() is true only for 1.
 */
package com.dravorio.yoim.bean

import com.callaro.fsutils.IYOKeep

data class IMYOMsgDetectionState(
    val pictureStatus: Int = 0,
    val videoStatus: Int = 0,
    val voiceStatus: Int = 0,
    val textStatus: Int = 0
) : IYOKeep {
    fun enabled(state: Int) = state == 1
}
