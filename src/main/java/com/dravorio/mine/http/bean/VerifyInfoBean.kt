/*
 * Holds nullable avatar, nickname and slogan strings, all defaulting to null.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

class VerifyInfoBean : IYOKeep {
    var AVATAR: String? = null
    var NICKNAME: String? = null
    var SLOGAN: String? = null

}
