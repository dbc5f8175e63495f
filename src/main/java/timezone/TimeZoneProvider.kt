package timezone

import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.offsetAt

/** The time zone the profile's dates are shown in: the device's. */
class TimeZoneProvider {
    fun current(): TimeZone = TimeZone.currentSystemDefault()

    /** The device zone's offset from UTC now, in seconds. */
    val offset: Int get() = current().offsetAt(Clock.System.now()).totalSeconds
}
