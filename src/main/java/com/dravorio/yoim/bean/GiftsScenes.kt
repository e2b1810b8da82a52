/*
 * Places where gifts are used, each with a fixed integer value.
 */
package com.dravorio.yoim.bean

/**
 * Description: 礼物使用位置
 */
enum class GiftsScenes(val value: Int) {
    CHAT(1),
    VIDEO_CALL(2),
    CHAT_TEAM(3),
    LIVE_BROADCAST(4),
    LIVE_WISH_LIST(5)
}
