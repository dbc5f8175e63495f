package app.error2

import kotlinx.datetime.Instant as DateTime

/**
 * ApiError with limit values, an endDateTime, and remainingSeconds counted in seconds.
 */
data class Wait(
    val endDateTime: DateTime,
    val limitTime: Int,
    val limitCount: Int,
    val remainingSeconds: Int,
) : ApiError()
