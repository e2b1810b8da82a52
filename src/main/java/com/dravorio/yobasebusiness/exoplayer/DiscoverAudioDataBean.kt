/*
 * Plain holder for an audio clip's path, name, volume, offset, start, end and real duration
 * values.
 */
package com.dravorio.yobasebusiness.exoplayer

import com.callaro.fsutils.IYOKeep

class DiscoverAudioDataBean : IYOKeep {
    @JvmField
    var audioPath: String? = null
    var volume= 0f
    @JvmField
    var offset= 0
    @JvmField
    var start= 0
    @JvmField
    var end= 0
    @JvmField
    var realDuration=0
    var audioName:String?=null
}
