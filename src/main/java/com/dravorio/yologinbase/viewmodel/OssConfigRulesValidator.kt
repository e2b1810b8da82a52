/*
 * Success rule for the OSS configuration response: logs a fixed marker on every check, then
 * returns whatever ResponseValidator.isSuccess reports.
 */
package com.dravorio.yologinbase.viewmodel

import app.log.AppLog
import com.dravorio.yologinbase.bean.OssConfigEntity
import com.dravorio.yonetwork.HttpYOModel

import app.util.ResponseValidator

// ---------- 规则：业务成功判断 ----------
internal object OssConfigRulesValidator : (HttpYOModel<OssConfigEntity>) -> Boolean {
    override fun invoke(it: HttpYOModel<OssConfigEntity>): Boolean {
        AppLog.logInfoNoTag("fsSuccRules")
        return ResponseValidator.isSuccess(it)
    }
}
