/*
 * API error variant spanning a start and end instant; also a MultiRoleHolder.
 */
package app.error2

import kotlinx.datetime.Instant

data class Maintenance(
    val startDateTime: Instant,
    val endDateTime: Instant,
) : ApiError(), MultiRoleHolder
