/*
 * Holds identifiers and a token for real-name verification, all nullable.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

/**
 * @Description: 实名认证
 */
class RealNameAuthBean : IYOKeep {
    var bizId: String? = null

    var certifyId: String? = null

    var verifyToken: String? = null
}
