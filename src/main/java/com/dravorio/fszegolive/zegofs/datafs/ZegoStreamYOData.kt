/*
 * A stream in an RTC room, with its extra info and the user who publishes it.
 */
package com.dravorio.fszegolive.zegofs.datafs

data class ZegoStreamYOData(
    val streamID: String,
    val extraInfo: String?,
    val userID: String,
    val userName: String?
)
