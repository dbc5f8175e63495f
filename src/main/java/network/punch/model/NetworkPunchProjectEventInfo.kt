/*
 * Groups birth date-time, country, email, first and last name, and phone. Every property has a
 * default, so each argument may be omitted, and NetworkPunchProjectEventInfoSerializer performs
 * its conversion.
 */
package network.punch.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable
import network.model.Country

@Serializable(with = NetworkPunchProjectEventInfoSerializer::class)
data class NetworkPunchProjectEventInfo(
    val birthDateTime: DateTime = ZeroIds.zeroId,
    val country: Country = Country(),
    val email: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val phone: String = ""
)
