/*
 * Holds the uri, projection, selection, selection args and sort order for a media store query,
 * with value equality. equals, hashCode and toString treat the two arrays by content, so two
 * configs built from separate but identical arrays match and print their elements.
 */
package com.syrolio.util

import android.net.Uri
import java.util.Arrays

/** 媒体库解析配置
 *
 */
class MediaCursorConfig(
    // 资源地址
    val uri: Uri,
    // 媒体库需要展示的列数据
    val projection: Array<out String>?,
    // 媒体库查询条件
    val selection: String?,
    // 查询条件参数
    val selectionArgs: Array<out String>?,
    // 排序条件
    val sortOrder: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MediaCursorConfig

        if (uri != other.uri) return false
        // Arrays compare by element, not reference; contentEquals on two null arrays returns true,
        // so null projections match.
        if (!projection.contentEquals(other.projection)) return false
        if (selection != other.selection) return false
        if (!selectionArgs.contentEquals(other.selectionArgs)) return false
        if (sortOrder != other.sortOrder) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        // Hash mirrors equals field by field; null strings add 0 and contentHashCode of a null
        // array is 0, so equal configs always get equal hashes.
        result = 31 * result + projection.contentHashCode()
        result = 31 * result + (selection?.hashCode() ?: 0)
        result = 31 * result + selectionArgs.contentHashCode()
        result = 31 * result + (sortOrder?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MediaCursorConfig(uri=$uri, projection=${projection?.contentToString()}, selection=$selection, selectionArg=${selectionArgs?.contentToString()}, sortedOrder=$sortOrder)"
    }


}
