/*
 * State of a camera in a call: on, off, or on but its video muted.
 */
package com.dravorio.call.bean.common

enum class DeviceState {
    OPEN_STATE, CLOSE_STATE, MUTE_STATE
}
