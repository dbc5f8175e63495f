/*
 * An ApiError case carrying only one kotlinx.datetime Instant, endDateTime.
 */
package app.error

import kotlinx.datetime.Instant

data class DropId(
  val endDateTime: Instant
) : ApiError()
