package app.error

import kotlinx.datetime.Instant

// 点검 정보
data class Maintenance(
    val startDateTime: Instant,
    val endDateTime: Instant
) : ApiError()
