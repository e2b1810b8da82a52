/*
 * Turns a Uri into a File only when isFileUri accepts it; map and toFile return null for every
 * other input.
 */
package app.fetch

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options
import coil.util.i_2
import java.io.File
import kotlin.text.StringsKt__StringsKt

class FileUriMapper : Mapper<Uri> {

    override fun map(data: Uri, options: Options): File? {
        return toFile(data, options)
    }

    fun isFileUri(data: Uri): Boolean {
        return !i_2.q(data) &&
            (data.scheme == null || data.scheme == ContentResolver.SCHEME_FILE) &&
            StringsKt__StringsKt.F0(data.path.orEmpty(), '/', false, 2, null) && i_2.h(data) != null
    }

    fun toFile(data: Uri, options: Options): File? {
        if (!isFileUri(data)) return null

        if (data.scheme == ContentResolver.SCHEME_FILE) {
            return data.path?.let { File(it) }
        }

        return File(data.toString())
    }
}
