/*
 * Connection events a socket reports: opened, event, closed, failure.
 */
package com.garsaren.opensdk_android.voice_call.socket

internal enum class SocketState {
    ON_OPEN,
    ON_EVENT,
    ON_CLOSED,
    ON_FAILURE
}
