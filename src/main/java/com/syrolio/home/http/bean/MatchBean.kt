/*
 * Holds match queue state as integer codes, including timeout and free-slot flag.
 */
package com.syrolio.home.http.bean

import com.callaro.fsutils.IYOKeep

class MatchBean : IYOKeep {
    var videoStatus: Int = 0

    var queueStatus: Int = 0

    var queueType: Int = 0

    //    排队超时时间
    var timeout: Int = 0

    //     是否有免费名额
     var hasFree:Int=0
}
