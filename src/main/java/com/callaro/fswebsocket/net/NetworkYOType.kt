/*
 * Three-way classification of a network connection: Wifi, Cellular, or anything else.
 */
package com.callaro.fswebsocket.net

enum class NetworkYOType {
    Wifi, Cellular, Other
}
