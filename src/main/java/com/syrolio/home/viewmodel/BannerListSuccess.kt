/*
 * Success callback for a banner response that takes no action on it.
 */
package com.syrolio.home.viewmodel

import com.dravorio.yoim.bean.BannerRespData
import com.dravorio.yonetwork.HttpYOModel

object BannerListSuccess : (HttpYOModel<BannerRespData>) -> Unit {
    override fun invoke(bean: HttpYOModel<BannerRespData>) {
        // Intentionally empty.
    }
}
