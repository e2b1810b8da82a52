/*
 * Holds one read-only list of strings, nullable and initialised to null.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

class VideoTipAuthInfoBen : IYOKeep {
    val authInfo: List<String>? = null

}
