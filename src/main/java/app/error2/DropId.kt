/*
 * API error variant holding an end instant; also a MultiRoleHolder.
 */
package app.error2

import kotlinx.datetime.Instant

data class DropId(
    val endDateTime: Instant,
) : ApiError(), MultiRoleHolder
