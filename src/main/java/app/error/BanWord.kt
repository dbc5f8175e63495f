/*
 * An ApiError case carrying one string, where, used in data class equality.
 */
package app.error

data class BanWord(
  val where: String
) : ApiError()
