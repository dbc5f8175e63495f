package app.ui.compose2

import kr.landebex.solroro.R

/** A date line's pattern (app.ui5.FormattedDateText): the date, or the date and time. */
enum class DateTimeFormat(val pattern: Int) { Date(R.string.date_picker_date_pattern), DateTime2(R.string.time_stamp_to_date_format), Date3(R.string.date_picker_date_pattern), Year2(R.string.date_pattern_year) }
