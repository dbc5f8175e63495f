/*
 * API error variant with a help email; also a MultiRoleHolder.
 */
package app.error2

data class BanId(
    val helpEmail: String,
) : ApiError(), MultiRoleHolder
