/*
 * Holds an error response body for kotlinx.serialization, and every property has a default, so a
 * payload that lacks any key still decodes.
 */
package app.error

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.InstantSerializer

/**
 * The fixed serial name is used instead of the class name, and a missing timestamp defaults to the
 * current clock time when the object is built.
 */
@Serializable
@SerialName("kr.landebex.solroro.core.network.common.exception.NetworkExceptionBody")
data class NetworkExceptionBody(
  val path: String = "",
  val method: String = "",
  val status: Int = 0,
  val message: String = "",
  @Serializable(InstantSerializer::class)
  val timestamp: Instant = Clock.System.now(),
  val code: Int = 0,
  val opt: String = "",
  val opt2: String = "",
  val opt3: String = ""
)
