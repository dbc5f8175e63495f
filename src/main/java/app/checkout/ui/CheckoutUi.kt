package app.checkout.ui

import android.content.Context
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kr.landebex.solroro.R

/**
 * How long ago [instant] was, as the lists show it: just now under a minute, then minutes, hours
 * and days; from a week on, the date in [timeZone] (year.month.day).
 */
fun formatTimeSince(context: Context, instant: Instant, timeZone: TimeZone): String {
    val elapsed = Clock.System.now() - instant
    return when {
        elapsed.inWholeMinutes < 1 -> context.getString(R.string.time_since_just_now)
        elapsed.inWholeHours < 1 -> context.getString(R.string.time_since_minutes, elapsed.inWholeMinutes)
        elapsed.inWholeDays < 1 -> context.getString(R.string.time_since_hours, elapsed.inWholeHours)
        elapsed.inWholeDays < 7 -> context.getString(R.string.time_since_days, elapsed.inWholeDays)
        else -> instant.toLocalDateTime(timeZone).date.let {
            "%04d.%02d.%02d".format(it.year, it.monthNumber, it.dayOfMonth)
        }
    }
}
