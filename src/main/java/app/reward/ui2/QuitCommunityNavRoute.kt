/*
 * Serializable navigation route carrying the community's id as a string.
 */
package app.reward.ui2

import kotlinx.serialization.Serializable

@Serializable
data class QuitCommunityNavRoute(val communityId: String)
