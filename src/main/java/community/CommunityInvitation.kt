/*
 * Describes an invitation to a community by name, member count, latest time and artist name.
 */
package community

import kotlinx.datetime.Instant as DateTime
data class CommunityInvitation(
    val id: String,
    val communityId: String,
    val name: String,
    val totalMemberCount: Long,
    val latestDateTime: DateTime,
    val artistName: String
) {
    /**
     * Builds an invitation without a community ID, setting communityId to an empty string.
     */
    constructor(
        id: String,
        name: String,
        totalMemberCount: Long,
        latestDateTime: DateTime,
        artistName: String
    ) : this(id, "", name, totalMemberCount, latestDateTime, artistName)
}
