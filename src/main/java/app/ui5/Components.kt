package app.ui5

import java.time.format.DateTimeFormatter
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

/** A time as the lists show it: the pattern applied to the time in the given zone. */
fun formatDateTime(time: Instant, pattern: String, zone: TimeZone): String =
    DateTimeFormatter.ofPattern(pattern).format(time.toLocalDateTime(zone).toJavaLocalDateTime())

/** The file a file:// picture (the image picker's answer) stands for. */
fun uriToFile(uri: android.net.Uri): java.io.File = java.io.File(requireNotNull(uri.path) { "no path: $uri" })
