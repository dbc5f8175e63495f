/*
 * Serializable event contact data; every field except countryId must be present when decoding.
 */
package punch.request

import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.Serializable
import serialization.InstantSerializer

@Serializable
data class RequestEventInfo(
    @Serializable(InstantSerializer::class)
    val birth: DateTime,
    val countryId: Long = -1,
    val email: String,
    val firstName: String,
    val lastName: String,
    val phone: String
)
