package util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/**
 * The display name of a picked content Uri, or its last path segment where the provider has none.
 */
fun getFileName(context: Context, uri: Uri): String? {
    context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getString(0)
    }
    return uri.lastPathSegment
}
