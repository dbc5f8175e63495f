/*
 * An ApiError case whose only payload is the from string, compared by value.
 */
package app.error

data class AlreadyExistEmail(
  val from: String
) : ApiError()
