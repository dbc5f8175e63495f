package app.error2

import app.time.DateTime

/**
 * ApiError and MultiRoleHolder with a startDateTime and an endDateTime.
 */
data class Maintenance(
    val startDateTime: DateTime,
    val endDateTime: DateTime,
) : ApiError(), MultiRoleHolder
