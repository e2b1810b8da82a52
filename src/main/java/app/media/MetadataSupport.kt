/*
 * Tells whether MediaMetadataRetriever can read a URI through its path: only local files can.
 */
package app.media

import android.net.Uri

object MetadataSupport {
    /** True for a file URI or a bare path (no scheme) with a path. */
    fun isSupported(uri: Uri): Boolean {
        val scheme = uri.scheme
        return (scheme == null || scheme == "file") && !uri.path.isNullOrEmpty()
    }
}
