package util

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** Now, in [timeZone]. */
fun currentDateTime(timeZone: TimeZone): LocalDateTime = Clock.System.now().toLocalDateTime(timeZone)
