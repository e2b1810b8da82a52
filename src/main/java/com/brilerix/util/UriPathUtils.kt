/*
 * The Uri a player or picker is handed for a local file: a file Uri (the app declares no
 * FileProvider, and the players read files of the app's own storage directly).
 */
package com.brilerix.util

import android.content.Context
import android.net.Uri
import java.io.File

object UriPathUtils {
    @JvmStatic
    fun getFileUri(context: Context?, file: File): Uri = Uri.fromFile(file)
}
