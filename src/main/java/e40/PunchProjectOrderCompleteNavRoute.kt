/*
 * Navigation route that keeps the end time as a serialized string. endDateTime is parsed from it
 * at construction and is not serialized, so a malformed value fails when the route is built or
 * decoded.
 */
package e40

import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("kr.landebex.solroro.feature.punch.ordercomplete.navigation.PunchProjectOrderCompleteNavRoute")
data class PunchProjectOrderCompleteNavRoute(
    val orderNumber: String,
    @SerialName("_endDateTime") private val _endDateTime: String,
) {
    @Transient
    val endDateTime = DateTime.Companion.parse(_endDateTime)
}
