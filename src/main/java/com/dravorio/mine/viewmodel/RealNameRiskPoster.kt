/*
 * Exposes a live data holder as a function value, so each real-name risk check result passed in is
 * posted to observers.
 */
package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.RiskCheckBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel

/**
 * 风险检查结果发布 Lambda
 */
private class RealNameRiskPoster(
    private val liveData: OnceYOLiveData<HttpYOModel<RiskCheckBean.RiskReasonBean>>
) : (HttpYOModel<RiskCheckBean.RiskReasonBean>?) -> Unit {
    override fun invoke(result: HttpYOModel<RiskCheckBean.RiskReasonBean>?) {
        // Null is posted too, not filtered.
        liveData.postValue(result)
    }
}
