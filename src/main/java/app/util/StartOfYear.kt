package app.util

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime

/** The first instant of this instant's year in [timeZone]. */
fun Instant.startOfYear(timeZone: TimeZone): Instant =
    LocalDate(toLocalDateTime(timeZone).date.year, 1, 1).atStartOfDayIn(timeZone)
