package com.dravorio.mine.viewmodel

import com.dravorio.yoim.bean.BannerRespData
import com.dravorio.yonetwork.HttpYOModel

internal object BannerListSuccess : (HttpYOModel<BannerRespData>) -> Unit {
    // Nothing to do on success; the result is delivered through the live data.
    override fun invoke(model: HttpYOModel<BannerRespData>) {}
}
