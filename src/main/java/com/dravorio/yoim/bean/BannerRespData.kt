/*
 * Holds banner lists by placement, one nullable list per field, and the field names match the
 * BannerType constants one for one.
 */
package com.dravorio.yoim.bean

import com.callaro.fsutils.IYOKeep

class BannerRespData : IYOKeep {
    /**
     * Each list stays null until it is set, so callers must handle null as well as an empty list.
     */
    var BANNER_TOP: List<BannerBean>? = null
    var BANNER_MOMENT: List<BannerBean>? = null
    var BANNER_IM_MSG: List<BannerBean>? = null
    var BANNER_ME: List<BannerBean>? = null
    var BANNER_CASH: List<BannerBean>? = null
    var CHAT_HAND: List<BannerBean>? = null
    var GROUP_HAND: List<BannerBean>? = null
    var BANNER_TOP_HAND: List<BannerBean>? = null

    var TOP_POPUP: List<BannerBean>? = null

    var IM_GROUP: List<BannerBean>? = null

    var MOMENT_FOLLOW: List<BannerBean>? = null

    var TOP_GAME: List<BannerBean>? = null

    var TOP_FOLLOW: List<BannerBean>? = null

    var IM_THREE: List<BannerBean>? = null

    var IM_TWO: List<BannerBean>? = null

    var TOP_LIVE: List<BannerBean>? = null

    var IM_MSG_POPUP: List<BannerBean>? = null
}
