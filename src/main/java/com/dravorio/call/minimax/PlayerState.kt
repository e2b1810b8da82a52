/*
 * States FastAudioPlayer reports to its listeners.
 */
package com.dravorio.call.minimax

enum class PlayerState {
    LOADING, START, STOP
}
