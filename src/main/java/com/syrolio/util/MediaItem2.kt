/*
 * Base media item identified by key: equals needs the same runtime class and key, and hashCode
 * uses only the key, so two ImageItems keyed "a" match even when label, path, id or title differ.
 */
package com.syrolio.util

/**
 * 抽象类"媒体项"
 *
 */
abstract class MediaItem2(
    // 媒体项的主键，根据主键判断唯一,
    val key: String,
    // 展示名
    val label: String,
    // 媒体数据
    val path: String,
    // 媒体项的 id
    val id: String,
    // 标题
    val title: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MediaItem2

        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
    /** 视图要展示的内容 */
    abstract val displayText: String
}
