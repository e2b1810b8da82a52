/*
 * Holds three integer counters, each starting at zero.
 */
package com.syrolio.home.http.bean

import com.callaro.fsutils.IYOKeep

class RemindConfigBean: IYOKeep {
    var chatTimes = 0
    var videoTimes = 0
    var greetTimes = 0
}
