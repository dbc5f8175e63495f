package timeformat

import java.time.format.DateTimeFormatter
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

object TimeFormat {
    /** The instant as a wall-clock time of timeZone, in the DateTimeFormatter pattern given. */
    @JvmStatic
    fun formatTime(instant: Instant, pattern: String, timeZone: TimeZone): String =
        DateTimeFormatter.ofPattern(pattern).format(instant.toLocalDateTime(timeZone).toJavaLocalDateTime())
}
