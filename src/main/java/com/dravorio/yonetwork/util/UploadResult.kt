/*
 * Wraps an upload response or error; success needs a non-null response whose responseCode equals
 * "0".
 */
package com.dravorio.yonetwork.util

class UploadResult(private val result: NetworkUtil?) {
    var error: Exception? = null
    val success: Boolean get() = result != null && result.responseCode == "0"

}
