/*
 * Serializable audio entry holding an audio string and its length.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep
import java.io.Serializable

class PhotoAudioBean : IYOKeep, Serializable {
    var audio: String? = null
    var len: Long = 0
}
