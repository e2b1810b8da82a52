/*
 * Holds file limits: a nullable extensions string, minimum and maximum counts, and per-file and
 * total size caps.
 */
package com.dravorio.yologinbase.http

import com.callaro.fsutils.IYOKeep

data class GetFileTokenConfigBean(
    val fileExts: String?,
    val maxCount: Int,
    val minCount: Int,
    val singleFileMax: Int,
    val totalFileMax: Int
):IYOKeep
