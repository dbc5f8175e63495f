package dateformat

import kr.landebex.solroro.R

/** The date patterns the screens format times with, each a string resource. */
enum class DateFormat(val pattern: Int) { DateHourMinute(R.string.datetime_format_date_hour_minute) }
