/*
 * Reads the values MediaMetadataRetriever gives back as text.
 */
package com.dravorio.yobasebusiness.exoplayer

object MetadataParser {
    /** The duration in ms as an Int; a null, empty or non-numeric text gives [defaultValue]. */
    fun parseDuration(durationString: String?, defaultValue: Int): Int {
        return durationString?.trim()?.toLongOrNull()?.toInt() ?: defaultValue
    }
}
