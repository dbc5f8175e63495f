/*
 * Network model of active punch projects; both fields have defaults, so an empty object decodes to
 * no end time and no projects.
 */
package network.punch.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class NetworkPunchProjectActiveInfo(
    val openBadgeEndTime: Instant? = null,
    val projects: List<NetworkPunchProjectItem> = emptyList(),
) {
    companion object
}
