/*
 * API error variant holding a single from string.
 */
package app.error2

data class AlreadyExistEmail(
    val from: String,
) : ApiError()
