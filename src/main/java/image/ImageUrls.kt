@file:JvmName("ImageUrls")

package image

/**
 * The address of [url]'s image at [width] x [height]: the size goes as w and h query parameters.
 * A blank address stays blank.
 */
fun buildResizedUrl(width: Int, height: Int, url: String): String =
    if (url.isBlank()) url else url + (if ('?' in url) '&' else '?') + "w=$width&h=$height"
