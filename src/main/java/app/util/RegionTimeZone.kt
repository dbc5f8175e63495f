package app.util

import app.model2.PageType
import kotlinx.datetime.TimeZone

/** The time zone of the server region's days (ZoneLoader's ranks by day); none for an unknown region. */
fun PageType.toTimeZone(): TimeZone? = when (this) {
    PageType.Korea -> TimeZone.of("Asia/Seoul")
    PageType.Global -> TimeZone.UTC
    PageType.Unknown -> null
}
