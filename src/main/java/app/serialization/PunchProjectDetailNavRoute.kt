/*
 * Serializable route holding one projectId, encoded under the fixed SerialName below instead of
 * this class's package path.
 */
package app.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.feature.punch.projectdetail.navigation.PunchProjectDetailNavRoute")
data class PunchProjectDetailNavRoute(
    val projectId: String,
)
