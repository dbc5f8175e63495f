package app.ui5

import android.content.Context
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toLocalDateTime
import kr.landebex.solroro.R

/** A waiting vote's countdown (app.quaroro.GalnenorAdapter): the days from today to its start in the zone, "D-n" ("D-Day" on the day). */
fun formatTermsTime(context: Context, start: Instant, zone: TimeZone): String {
    val days = Clock.System.now().toLocalDateTime(zone).date.daysUntil(start.toLocalDateTime(zone).date)
    return if (days <= 0) context.getString(R.string.wait_d_day) else context.getString(R.string.wait_days, days)
}
