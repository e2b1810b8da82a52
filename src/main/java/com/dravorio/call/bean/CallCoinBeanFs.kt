/*
 * Holds three integer counts, msg, video and audio, each defaulting to zero.
 */
package com.dravorio.call.bean

import com.callaro.fsutils.IYOKeep

class CallCoinBeanFs : IYOKeep {
    var msg: Int = 0
    var video: Int = 0
    var audio: Int = 0
}
