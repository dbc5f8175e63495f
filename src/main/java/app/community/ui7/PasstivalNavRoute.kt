/*
 * Serializable navigation route with one id, encoded under a fixed serial name.
 */
package app.community.ui7

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.feature.passtival.navigation.PasstivalNavRoute")
data class PasstivalNavRoute(val passtivalId: String)
