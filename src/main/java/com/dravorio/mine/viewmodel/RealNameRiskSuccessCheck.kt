package com.dravorio.mine.viewmodel

import app.util.ResponseValidator
import com.dravorio.mine.http.bean.RiskCheckBean
import com.dravorio.yonetwork.HttpYOModel

/**
 * 风险检查是否成功 Lambda
 */
private val realNameRiskSuccessCheck: (HttpYOModel<RiskCheckBean.RiskReasonBean>) -> Boolean = {
    ResponseValidator.isSuccess(it)
}
