/*
 * Generic response envelope holding a nullable payload plus method, path and timestamp; an absent
 * timestamp defaults to the clock time at decode.
 */
package network.model

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import serialization.InstantSerializer

@Serializable
internal data class NetworkResponse<T>(
    val data: T? = null,
    val method: String = "",
    val path: String = "",
    @Serializable(with = InstantSerializer::class) val timestamp: Instant =
        Clock.System.now(),
)
