package app.data2

import android.content.Context
import android.net.Uri
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * A multipart body that streams a picked content Uri when the request is written.
 */
class ContentUriFetcher(private val context: Context, private val uri: Uri) : RequestBody() {
    override fun contentType(): MediaType? = context.contentResolver.getType(uri)?.toMediaTypeOrNull()

    override fun writeTo(sink: BufferedSink) {
        val input = context.contentResolver.openInputStream(uri) ?: error("Cannot open $uri")
        input.source().use { sink.writeAll(it) }
    }
}
