/*
 * Holds an error reply's path, method, status, message, code, three extra strings and timestamp,
 * each with a default, and serializes through the serializer named on the class.
 */
package app.error

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable(with = NetworkExceptionBodySerializer::class)
data class NetworkExceptionBody(
    val path: String = "",
    val method: String = "",
    val status: Int = 0,
    val message: String = "",
    val timestamp: Instant = Clock.System.now(),
    val code: Int = 0,
    val opt: String = "",
    val opt2: String = "",
    val opt3: String = ""
)
