/*
 * Builds a string key from a Uri: map delegates to toKey, which adds a configuration-derived
 * suffix only for android.resource URIs.
 */
package app.mapping

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options
import coil.util.i_2

class UriMapper : Mapper<Uri> {

    override fun map(data: Uri, options: Options): String {
        return toKey(data, options)
    }

    fun toKey(data: Uri, options: Options): String {
        // android.resource URIs get a value derived from the current configuration appended to the key
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$data-${i_2.k(options.context.resources.configuration)}"
        } else {
            // Any other scheme keys on the URI's full text.
            data.toString()
        }
    }
}
