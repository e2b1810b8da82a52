/*
 * Names the banner placements, and each constant has a same-named list field in BannerRespData.
 */
package com.dravorio.yoim.bean

enum class BannerType {
    BANNER_TOP, BANNER_MOMENT, BANNER_IM_MSG, BANNER_ME, BANNER_CASH, CHAT_HAND, GROUP_HAND, BANNER_TOP_HAND,
    TOP_POPUP,
    IM_GROUP,
    MOMENT_FOLLOW,
    TOP_GAME,
    TOP_FOLLOW,
    IM_THREE,
    IM_TWO,
    TOP_LIVE,
    IM_MSG_POPUP
}
