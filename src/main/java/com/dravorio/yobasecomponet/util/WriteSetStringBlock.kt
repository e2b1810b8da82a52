package com.dravorio.yobasecomponet.util

/**
 * 同步写入Set<string>
 * @param key String
 * @param value Set<String>
 */
@Suppress("unused", "NOTHING_TO_INLINE")
private suspend inline fun writeSetStringBlock(key: String, value: Set<String>) =
    DataStoreUtils.writeSyncSetString(key, value)
