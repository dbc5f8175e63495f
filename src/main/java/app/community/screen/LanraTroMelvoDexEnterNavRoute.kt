/*
 * Serializable route carrying a weeklyId string; the class SerialName keeps its encoded name fixed
 * even if the package changes.
 */
package app.community.screen

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.feature.lanratro.enter.navigation.LanraTroMelvoDexEnterNavRoute")
data class LanraTroMelvoDexEnterNavRoute(val weeklyId: String)
