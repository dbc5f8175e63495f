package app.ui5

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import app.ui.compose2.DateTimeFormat
import java.time.format.DateTimeFormatter
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime
import kr.landebex.solroro.R

/** A time as the lists show it: the pattern applied to the time in the given zone. */
fun formatDateTime(time: Instant, pattern: String, zone: TimeZone): String =
    DateTimeFormatter.ofPattern(pattern).format(time.toLocalDateTime(zone).toJavaLocalDateTime())

/** A date line (my fundings' rows): the time in the format's pattern, in the device's zone. */
@Composable
fun FormattedDateText(dateTime: Instant, format: DateTimeFormat, color: Color, fontSize: TextUnit, style: TextStyle) =
    Text(formatDateTime(dateTime, stringResource(format.pattern), TimeZone.currentSystemDefault()), color = color, fontSize = fontSize, style = style)

/** A waiting vote's opening (the vote detail's status, GalnenorRemainingTimeJob): its start's date and time in the zone. */
fun formatOpenDate(context: Context, start: Instant, zone: TimeZone): String =
    context.getString(R.string.galnenor_start_datetime, formatDateTime(start, context.getString(R.string.time_stamp_to_date_format), zone))

/** The file a file:// picture (the image picker's answer) stands for. */
fun uriToFile(uri: android.net.Uri): java.io.File = java.io.File(requireNotNull(uri.path) { "no path: $uri" })
