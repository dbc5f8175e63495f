/*
 * Groups a joining member, reward markers and a thumbnail URL.
 */
package community

data class CommunityJoinInfo(
    val member: CommunityJoinMember,
    val rewards: ArrayList<app.model.ProviderMarker>,
    val thumbnailUrl: String,
)
