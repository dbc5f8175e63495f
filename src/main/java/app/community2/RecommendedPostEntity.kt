/*
 * Immutable summary of a recommended post: its community, title, file count, writer and main media
 * thumbnail.
 */
package app.community2

data class RecommendedPostEntity(
    val id: Long,
    val communityId: String,
    val title: String,
    val communityName: String,
    val fileCount: Long,
    val writerId: String,
    val mainMediaType: String,
    val mainThumbnailUrl: String,
    val postCategory: String
)
