package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep
import java.io.Serializable

/**
 * 风控弹窗
 */
data class RiskTipsBean(
    /**
     * 按钮右
     */
    var btnRight: String? = null,

    /**
     * 按钮左
     */
    var btnLeft: String? = null,

    /**
     * 标题
     */
    var title: String? = null,

    /**
     * 提示
     */
    var tips: String? = null,

    var safetyGuideUrl: String? = null,
    var fullScreenTime: Int? = null,
):Serializable, IYOKeep
