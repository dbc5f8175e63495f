package app.error2

import kotlinx.datetime.Instant as DateTime

/**
 * ApiError and MultiRoleHolder with a startDateTime and an endDateTime.
 */
data class Maintenance(
    val startDateTime: DateTime,
    val endDateTime: DateTime,
) : ApiError(), MultiRoleHolder
