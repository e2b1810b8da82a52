/*
 * Describes one banner entry with its status, type, name, logo, site URL and an optional display
 * config.
 */
package com.dravorio.yoim.bean

import com.callaro.fsutils.IYOKeep

class BannerBean : IYOKeep {
    var status = 0
    var type: String? = null
    var name: String? = null
    var logo: String? = null
    var siteUrl_: String? = null
    var config: ConfigBean? = null

    class ConfigBean : IYOKeep {
        var duration = 0
        var mode: Int = -1
    }

}
