/*
 * Video and cover strings plus two Int fields, defaulting to null or zero.
 */
package com.syrolio.discover.http.bean

import com.callaro.fsutils.IYOKeep

class Video : IYOKeep {
    var h = 0
    var video: String? = null
    var videoCover: String? = null
    var w = 0
}
