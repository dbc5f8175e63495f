/*
 * API error variant holding one opt string; also a MultiRoleHolder.
 */
package app.error2

data class NoData(
    val opt: String,
) : ApiError(), MultiRoleHolder
