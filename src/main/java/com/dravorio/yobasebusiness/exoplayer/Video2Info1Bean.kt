/*
 * Plain holder for one video clip's path, start, end, offset, rotation, width and height values.
 */
package com.dravorio.yobasebusiness.exoplayer

import com.callaro.fsutils.IYOKeep

class Video2Info1Bean : IYOKeep {
    @JvmField
    var videoPath: String? = null
    @JvmField
    var start = 0
    @JvmField
    var end = 0
    @JvmField
    var offset = 0
    @JvmField
    var rotation = 0
    @JvmField
    var width = 0
    @JvmField
    var height = 0
}
