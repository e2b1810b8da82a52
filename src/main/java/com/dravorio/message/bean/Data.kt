/*
 * Wraps one nullable Result, which @JvmField exposes to Java as a plain field.
 */
package com.dravorio.message.bean

import com.callaro.fsutils.IYOKeep

class Data : IYOKeep {
    @JvmField
    var result: Result? = null
}
