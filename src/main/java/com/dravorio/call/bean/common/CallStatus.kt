/*
 * State of the call in progress: none, ringing (waiting to be answered), in the call.
 */
package com.dravorio.call.bean.common

enum class CallStatus {
    IDLE, WAITING, CALLING
}
