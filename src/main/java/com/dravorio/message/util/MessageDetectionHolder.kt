/*
 * Global holder for a message-detection state that other code reads and sets.
 */
package com.dravorio.message.util

import com.dravorio.yologinbase.bean.MessageDetectionState

object MessageDetectionHolder {
    @JvmStatic
    var state: MessageDetectionState? = null
}
