/*
 * Passes the current time zone to setTimeZone on the view model's user profile.
 */
package app.ui2

import app.date.TimeZoneInfo
import kr.landebex.solroro.MainActivityViewModel

suspend fun EventCollector(
    model: MainActivityViewModel,
    currentTimeZone: TimeZoneInfo,
) {
    model.userProfile
        .setTimeZone(currentTimeZone)
}
