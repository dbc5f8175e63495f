/*
 * Serializable navigation route carrying a vote group id, stored under the serial name "awardId".
 */
package app.ui.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VoteGroupNavRoute(@SerialName("awardId") val voteGroupId: String)
