/*
 * Serializable route holding weeklyId and entryId strings under a fixed serial name.
 */
package app.community.util

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.app.feature.lanratro.result.navigation.LanraTroMelvoDexResultNavRoute")
data class LanraTroMelvoDexResultNavRoute(
    val weeklyId: String,
    val entryId: String,
)
