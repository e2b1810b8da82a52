package com.dravorio.mine.viewmodel

import com.dravorio.mine.http.bean.RiskCheckBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.youicomponet.util.ToastHelper

/**
 * 风险检查消息提示 Lambda
 */
private val realNameRiskToast: (HttpYOModel<RiskCheckBean.RiskReasonBean>) -> Unit = { data ->
    ToastHelper.showDelayed(data.msg ?: "")
}
