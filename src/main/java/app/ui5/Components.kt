package app.ui5

import android.content.Context
import java.time.format.DateTimeFormatter
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime
import kr.landebex.solroro.R

/** A time as the lists show it: the pattern applied to the time in the given zone. */
fun formatDateTime(time: Instant, pattern: String, zone: TimeZone): String =
    DateTimeFormatter.ofPattern(pattern).format(time.toLocalDateTime(zone).toJavaLocalDateTime())

/** A waiting vote's opening (the vote detail's status, GalnenorRemainingTimeJob): its start's date and time in the zone. */
fun formatOpenDate(context: Context, start: Instant, zone: TimeZone): String =
    context.getString(R.string.galnenor_start_datetime, formatDateTime(start, context.getString(R.string.time_stamp_to_date_format), zone))

/** The file a file:// picture (the image picker's answer) stands for. */
fun uriToFile(uri: android.net.Uri): java.io.File = java.io.File(requireNotNull(uri.path) { "no path: $uri" })
