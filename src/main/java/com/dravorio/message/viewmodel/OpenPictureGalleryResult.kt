/*
 * An extension on IMChatViewModel that resolves the picked local media to a file. It reports
 * utbMedia's path and that file's path through resultCallback, but only when the file exists and
 * is non-empty.
 */
package com.dravorio.message.viewmodel

import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.logVerboseNoTag

internal fun IMChatViewModel.openPictureGalleryResult(
    scope: CoroutineScope,
    localMedia: LocalMedia?,
    utbMedia: LocalMedia?
) {
    // Resolve the media file in the background, then hand the result back on the main thread
    scope.launch(Dispatchers.IO) {
        val p: File? = try {
            localMedia?.let { getMediaFile(it) }
        } catch (e: Exception) {
            // Any exception while resolving counts as no file, so the callback is skipped rather
            // than the coroutine failing.
            null
        }
        scope.launch(Dispatchers.Main) {
            "${p?.absolutePath}${p?.length()}".logVerboseNoTag()
            if (p?.exists() == true && p.length() > 0) {
                resultCallback?.invoke(utbMedia?.path, p.absolutePath ?: "")
            }
        }
    }
}
