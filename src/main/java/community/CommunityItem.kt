/*
 * Immutable summary of one community: its member count, latest activity time and access flags.
 */
package community

import kotlinx.datetime.Instant as DateTime
import network.punch.constants.PunchDefaults

/**
 * Only id, name, totalMemberCount and isOfficial lack defaults, so callers must always pass them.
 */
data class CommunityItem (
    val id: String,
    val name: String,
    val totalMemberCount: Long,
    val recentActivityDateTime: DateTime = PunchDefaults.ZERO,
    val artistName: String = "",
    val isManager: Boolean = false,
    val imageUrl: String = "",
    val isOpen: Boolean = false,
    val isOfficial: Boolean,
    val isInviteJoin: Boolean = false,
) {

}
