/*
 * UserApi extension that passes the map to getOssToken and returns its OSS configuration response
 * unchanged.
 */
package com.dravorio.yologinbase.viewmodel

import com.dravorio.yologinbase.bean.OssConfigEntity
import com.dravorio.yonetwork.HttpYOModel

import network.api.UserApi

// 顶层挂起函数，读起来像“方法”

internal suspend fun UserApi.ossConfig(map:Map<String,Any>): HttpYOModel<OssConfigEntity> {

    return getOssToken(map)

}
