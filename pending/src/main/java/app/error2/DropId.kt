package app.error2

import app.time.DateTime

/**
 * ApiError and MultiRoleHolder that carries only an endDateTime.
 */
data class DropId(
    val endDateTime: DateTime,
) : ApiError(), MultiRoleHolder
