/*
 * Turns an Int resource id into an android.resource URI under the app's own package, or null when
 * the id names no resource.
 */
package app.fetch

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import coil.request.Options

class ResourceIdMapper : Mapper<Int> {

    override fun map(data: Int, options: Options): Uri? {
        return toResourceUri(data, options)
    }

    fun Int.resourceExists(context: Context) = try {
        // An unknown id throws Resources.NotFoundException, which is caught and reported as false.
        context.resources.getResourceEntryName(this) != null
    } catch (e: Resources.NotFoundException) {
        false
    }

    fun toResourceUri(data: Int, options: Options): Uri? {
        return when (data.resourceExists(options.context)) {
            true -> Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${options.context.packageName}/$data")
            else -> null
        }
    }
}
