/*
 * Resolves a local file path for a picked or cropped picture, then passes it to
 * uploadSelectedPicture on the main dispatcher. A readable cropped path is used as is. Otherwise,
 * or when there is no cropped path, a URI containing the decoded marker is resolved through
 * UriPathHelper and copied to a file with a matching extension. The resolution runs on the calling
 * thread; only the upload call is moved to Main.
 */
package com.dravorio.mine.activity

import android.net.Uri
import android.text.TextUtils
import com.dravorio.yobasecomponet.util.UriPathHelper
import com.callaro.fsutils.util.FileUtils
import crypto.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.AppContext
import java.io.File

internal fun pictureSelectedWorkAsync(
    coroutineScope: CoroutineScope,
    picCutPath: String?,
    picUriPath: String?,
    activity: MyProfileActivity,
) {
    var resolvedPath: String? = null
    try {
        // Starting from an empty string means the upload gets an empty path, not null, when no
        // branch applies; null marks a thrown exception.
        resolvedPath = ""
        if (!TextUtils.isEmpty(picCutPath)) {
            if (File(picCutPath).canRead()) {
                resolvedPath = picCutPath!!
            } else if (!TextUtils.isEmpty(picUriPath) && picUriPath!!.contains(StringDecoder.decode("", ""))) {
                resolvedPath = UriPathHelper
                    .renameFileWithExtension(Uri.parse(picUriPath), FileUtils.getFileExtension(picCutPath!!))
                    .absolutePath
            }
        } else if (!TextUtils.isEmpty(picUriPath) && picUriPath!!.contains(StringDecoder.decode("", ""))) {
            var extractedPath: String? = UriPathHelper
                .getPathFromContentUri(AppContext.getContext(), Uri.parse(picUriPath))
            if (extractedPath == null) {
                extractedPath = UriPathHelper
                    .getFilePathFromUri(AppContext.getContext(), Uri.parse(picUriPath))
            }
            resolvedPath = UriPathHelper
                .renameFileWithExtension(
                    Uri.parse(picUriPath),
                    if (!TextUtils.isEmpty(extractedPath)) FileUtils.getFileExtension(extractedPath!!) else StringDecoder.decode("", ""),
                ).absolutePath
            // Fall back to the original file when the copy came out empty.
            if (extractedPath != null
                && File(resolvedPath).length() == 0L
                && File(extractedPath).canRead()
            ) {
                resolvedPath = extractedPath
            }
        }
    } catch (ignored: Exception) {
        resolvedPath = null
    }

    val resultPath: String? = resolvedPath
    coroutineScope.launch(Dispatchers.Main) {
        uploadSelectedPicture(activity, resultPath)
    }
}
