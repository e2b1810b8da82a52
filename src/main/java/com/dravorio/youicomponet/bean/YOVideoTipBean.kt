/*
 * Mutable data holder with four nullable string fields, all null until assigned, implementing
 * IYOKeep.
 */
package com.dravorio.youicomponet.bean

import com.callaro.fsutils.IYOKeep

class YOVideoTipBean : IYOKeep {
    var videoUrl: String? = null

    var url: String? = null

    var checkMsg: String? = null

    var toUserId: String? = null
}
