package timezone

import kotlinx.datetime.TimeZone

/** The time zone the profile's dates are shown in: the device's. */
class TimeZoneProvider {
    fun current(): TimeZone = TimeZone.currentSystemDefault()
}
