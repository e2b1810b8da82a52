/*
 * Serializable video entry: video and cover strings plus w and h, both default 0.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep
import java.io.Serializable

class PhotoVideoBean : IYOKeep, Serializable {
    var h = 0
    var video: String? = null
    var videoCover: String? = null
    var w = 0

}
