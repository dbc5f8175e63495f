/*
 * An ApiError case carrying a single helpEmail string, compared by value.
 */
package app.error

data class BanId(
  val helpEmail: String
) : ApiError()
