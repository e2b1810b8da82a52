/*
 * Immutable holder of a file token's expiry, key, bucket, host, region and access credentials.
 */
package com.dravorio.yologinbase.http

import com.callaro.fsutils.IYOKeep

data class GetFileTokenItemBean(
    val expire: Long,
    val key: String,
    val accessId: String,
    val bucket: String,
    val securityToken: String,
    val host: String,
    val region: String,
    val accessSecret: String
): IYOKeep
