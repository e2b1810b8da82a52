/*
 * Rewrites android.resource URIs of the form package/type/name into package/id form, keeping the
 * package; any other URI maps to null.
 */
package app.fetch

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options
import kotlin.text.StringsKt__StringsKt

class ResourceUriMapper : Mapper<Uri> {

    override fun map(data: Uri, options: Options): Uri? {
        return resolveResourceUri(data, options)
    }

    private fun Uri.isResourceUri(): Boolean {
        return scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
            authority.let { it != null && !StringsKt__StringsKt.a0(it) } &&
            pathSegments.size == 2
    }

    fun resolveResourceUri(data: Uri, options: Options): Uri? {
        if (!data.isResourceUri()) return null

        // Resolve the resource uri while still keeping the resource package.
        val authority = data.authority.orEmpty()
        val resources = options.context.packageManager.getResourcesForApplication(authority)
        val id = resources.getIdentifier(data.pathSegments[1], data.pathSegments[0], authority)
        // getIdentifier returns 0 when nothing matches, and check turns that into an
        // IllegalStateException.
        check(id != 0) { "Invalid android.resource URI: $data" }
        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$authority/$id")
    }
}
