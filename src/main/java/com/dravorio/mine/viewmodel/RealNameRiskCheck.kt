package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.RiskCheckBean
import com.dravorio.yonetwork.HttpYOModel

/**
 * 实名认证风险检查请求Lambda
 */
private val realNameRiskCheck: suspend (UserApiService) -> HttpYOModel<RiskCheckBean.RiskReasonBean> =
    { apiService -> apiService.checkRealNameRisk() }
