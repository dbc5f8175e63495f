/*
 * Converts network recommended posts into RecommendedPostEntity rows and writes them through the
 * repository's albumStatements, after first clearing that store.
 */
package app.community.mapping

import app.community2.RecommendedPostEntity
import app.inquiry2.toFileFormat
import app.account.toUiType
import network.community.model.NetworkCommunityRecommendedPost

// Replaces the stored recommended posts with the given network items.
suspend fun mapAndStoreItems(repository: DataRepository, items: List<NetworkCommunityRecommendedPost>) {
    val recommendedPostDao = repository.albumStatements
    // Runs before the write, even when items is empty, so rows from an earlier call are dropped.
    recommendedPostDao.clearAll()
    // communityId and writerId become strings, and the media and post type enums are converted and
    // then stored by name.
    val mappedEntities = items.map { item ->
        RecommendedPostEntity(
            id = item.id,
            communityId = item.communityId.toString(),
            communityName = item.communityName,
            fileCount = item.fileCount,
            mainImageUrl = item.mainImageUrl,
            writerId = item.writerId.toString(),
            mainMediaType = item.mainMediaType.toFileFormat().name,
            postType = item.postType.toUiType().name,
            title = item.title
        )
    }
    recommendedPostDao.copyToFile(mappedEntities)
}
