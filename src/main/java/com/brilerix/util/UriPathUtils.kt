/*
 * Uris of local files for the app's own players, and paths of picked content Uris (UriPathHelper).
 */
package com.brilerix.util

import android.content.Context
import android.net.Uri
import com.dravorio.yobasecomponet.util.UriPathHelper
import java.io.File

object UriPathUtils {
    @JvmStatic
    fun getFileUri(context: Context?, file: File): Uri = Uri.fromFile(file)

    @JvmStatic
    fun getPathFromUri(context: Context, uri: Uri): String? = UriPathHelper.getFilePathFromUri(context, uri)
}
