/*
 * Parses every String into a Uri via toUri, so no input yields null, even malformed text.
 */
package app.fetch

import android.net.Uri
import androidx.core.net.toUri
import coil.request.Options

class StringMapper : Mapper<String> {

    override fun map(data: String, options: Options): Uri? {
        return toUri(data, options)
    }

    fun toUri(data: String, options: Options): Uri {
        return data.toUri()
    }
}
