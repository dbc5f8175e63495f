package app.ui.compose4

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The address of [url]'s image at [width] x [height]: the w, h and f (the file's extension) query
 * values set. An empty or unparsable address gives "".
 */
fun buildResizedUrl(width: Int, height: Int, url: String): String {
    val parsed = url.toHttpUrlOrNull() ?: return ""
    val fileName = parsed.pathSegments.lastOrNull()?.takeIf { it.isNotEmpty() } ?: return parsed.toString()
    return parsed.newBuilder()
        .setQueryParameter("w", width.toString())
        .setQueryParameter("h", height.toString())
        .setQueryParameter("f", fileName.substringAfterLast("."))
        .build().toString()
}
