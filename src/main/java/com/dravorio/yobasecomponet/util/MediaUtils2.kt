/*
 * Reads a media file's duration through a metadata retriever, reached only through the companion
 * because the class cannot be created.
 */
package com.dravorio.yobasecomponet.util

import android.media.MediaMetadataRetriever

abstract class MediaUtils2 private constructor() {
    companion object MetadataReader {
        fun extractDuration(path: String?): Int {
            val retriever = MediaMetadataRetriever()
            val metaDuration = try {
                retriever.setDataSource(path)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            } finally {
                retriever.release()
            }
            // Duration in milliseconds.
            return metaDuration!!.toInt()
        }
    }
}
