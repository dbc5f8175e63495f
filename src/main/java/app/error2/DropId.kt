package app.error2

import kotlinx.datetime.Instant as DateTime

/**
 * ApiError and MultiRoleHolder that carries only an endDateTime.
 */
data class DropId(
    val endDateTime: DateTime,
) : ApiError(), MultiRoleHolder
