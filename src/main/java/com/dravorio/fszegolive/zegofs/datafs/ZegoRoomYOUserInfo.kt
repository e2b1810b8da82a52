/*
 * A user in an RTC room, tagged with the room.
 */
package com.dravorio.fszegolive.zegofs.datafs

data class ZegoRoomYOUserInfo(val userId: String, val userName: String?, val roomId: String)
