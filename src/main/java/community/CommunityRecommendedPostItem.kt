/*
 * Summarizes a recommended post with its main media, file count and owning community's ID and
 * name.
 */
package community

import network.community.model.MediaType
import network.community.model.PostType

data class CommunityRecommendedPostItem(
    val id: String,
    val title: String,
    val fileCount: Long,
    val mainThumbnailUrl: String,
    val communityId: String,
    val communityName: String,
    val mainMediaType: MediaType,
    val postCategory: PostType,
)
