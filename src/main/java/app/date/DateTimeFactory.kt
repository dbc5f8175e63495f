/*
 * Reads the system clock and converts it to a calendar date in the given zone.
 */
package app.date

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn

/** Today's date in a zone. */
object DateTimeFactory {
    fun today(timeZone: TimeZone): LocalDate = Clock.System.todayIn(timeZone)
}
