/*
 * An ApiError case holding an Instant endDateTime plus two Ints, limitTime and limitCount.
 */
package app.error

import kotlinx.datetime.Instant

data class Wait(
  val endDateTime: Instant,
  val limitTime: Int,
  val limitCount: Int
) : ApiError()
