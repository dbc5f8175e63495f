/*
 * Converts loader input into other forms: byte arrays are wrapped in a ByteBuffer, strings are
 * parsed into a Uri, scheme-less or file Uris with an absolute path become a File, HttpUrls become
 * their string form, resource ids become android.resource Uris, and name-based android.resource
 * Uris become id-based ones. A mapper that declines its input returns null.
 */
package image.mapper

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import image.options.Options
import image.util.UriUtils
import java.io.File
import java.nio.ByteBuffer
import okhttp3.HttpUrl

internal fun interface DataMapper<T : Any> {

    /** Returns null if this mapper cannot handle [data]. */
    fun map(data: T, options: Options): Any?

    class BytesDataMapper : DataMapper<ByteArray> {

        override fun map(data: ByteArray, options: Options): Any {
            // ByteBuffer.wrap does not copy, so later changes to the array show through the
            // buffer.
            return ByteBuffer.wrap(data)
        }
    }

    class ParseDataMapper : DataMapper<String> {
        override fun map(data: String, options: Options): Any = data.toUri()
    }
}

internal class UriDataMapper : DataMapper<Uri> {

    override fun map(data: Uri, options: Options): Any? {
        if (!UriUtils.isAssetUri(data)) {
            val scheme = data.scheme
            // A plain path such as "/sdcard/a.png" parses with a null scheme, so it is taken here
            // along with file Uris.
            if (scheme == null || scheme == "file") {
                // The path must be absolute and have at least one segment; "/" alone has none and
                // falls through to null.
                if (data.path.orEmpty().startsWith('/') && data.pathSegments.firstOrNull() != null) {
                    // Without a "file" scheme the whole input is a literal path on disk.
                    if (data.scheme != "file") return File(data.toString())
                    data.path?.let { return File(it) }
                }
            }
        }
        return null
    }
}

internal class HttpUrlDataMapper : DataMapper<HttpUrl> {

    override fun map(data: HttpUrl, options: Options) = data.toString()
}

internal class AndroidResourceIntDataMapper : DataMapper<Int> {

    override fun map(data: Int, options: Options): Any? {
        val context = options.context

        try {
            // An unknown id throws NotFoundException, which is turned into null so that other
            // mappers can try.
            if (context.resources.getResourceEntryName(data) == null) return null
        } catch (_: Resources.NotFoundException) {
            return null
        }

        return "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$data".toUri()
    }
}

internal class AndroidResourceUriDataMapper : DataMapper<Uri> {

    override fun map(data: Uri, options: Options): Uri? {
        if (data.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) return null

        val packageName = data.authority
        if (packageName.isNullOrBlank()) return null

        val pathSegments = data.pathSegments
        if (pathSegments.size != 2) return null

        // An unknown package makes getResourcesForApplication throw, and nothing here catches it.
        val resources = options.context.packageManager
            .getResourcesForApplication(data.authority ?: "")
        val id = resources.getIdentifier(pathSegments[1], pathSegments[0], data.authority)
        // Unlike the checks above, a name that does not resolve throws IllegalStateException
        // instead of returning null.
        check(id != Resources.ID_NULL) { "Invalid android.resource URI: $data" }

        return "${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$id".toUri()
    }
}
