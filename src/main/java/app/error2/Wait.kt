/*
 * API error variant with an end instant, limit time, limit count and remaining seconds.
 */
package app.error2

import kotlinx.datetime.Instant

data class Wait(
    val endDateTime: Instant,
    val limitTime: Int,
    val limitCount: Int,
    val remainingSeconds: Int,
) : ApiError()
