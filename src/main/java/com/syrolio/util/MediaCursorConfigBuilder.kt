/*
 * Collects query parts and turns them into a MediaCursorConfig; build reads the current fields, so
 * later setter calls leave configs already built unchanged.
 */
package com.syrolio.util

import android.net.Uri
import crypto.StringDecoder

class MediaCursorConfigBuilder(val uri: Uri) {
    private var projection: Array<out String>? = null

    fun setProjection(columns: Array<out String>?) {
        projection = columns
    }

    private var selection: String? = null
    private var selectionArgs: Array<out String>? = null

    fun setSelection(vararg selectionPairs: Pair<String, String>) {
        // Conditions, the first of each pair, are joined by a decoded separator and closed by a
        // decoded postfix; args keep pair order, matching each condition to its argument.
        selection = selectionPairs.joinToString(
            StringDecoder.decode("", ""),
            postfix = StringDecoder.decode("", "")
        ) { it.first }
        selectionArgs = selectionPairs.map { it.second }.toTypedArray()
    }

    private var sortPrefix = ""
    private var sortSuffix = ""

    fun build(): MediaCursorConfig {
        // Sort order starts from a decoded base; a non-blank prefix and then a non-blank suffix
        // are appended after it.
        var sortedOrder = StringBuilder(StringDecoder.decode("", ""))
        if (!sortPrefix.isNullOrBlank()) {
            sortedOrder.append(sortPrefix)
        }
        if (!sortSuffix.isNullOrBlank()) {
            sortedOrder.append(sortSuffix)
        }
        return MediaCursorConfig(uri, projection, selection, selectionArgs, sortedOrder.toString())
    }
}
