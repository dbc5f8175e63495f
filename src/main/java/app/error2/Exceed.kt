/*
 * API error variant pairing an integer limit with an end instant.
 */
package app.error2

import kotlinx.datetime.Instant

data class Exceed(
    val limit: Int,
    val endDateTime: Instant,
) : ApiError()
