/*
 * An ApiError case pairing an Int limit with an Instant endDateTime.
 */
package app.error

import kotlinx.datetime.Instant

data class Exceed(
  val limit: Int,
  val endDateTime: Instant
) : ApiError()
