/*
 * An ApiError case carrying one string, opt, compared by value.
 */
package app.error

data class NoData(
  val opt: String
) : ApiError()
