package app.punch2

import datetime.DateTime

/**
 * Detail of one notice; every field is required, none nullable or defaulted.
 */
data class PunchNoticeDetail(
    val category: AnimationData,
    val content: String,
    val id: String,
    val publishDateTime: DateTime,
    val title: String
)
