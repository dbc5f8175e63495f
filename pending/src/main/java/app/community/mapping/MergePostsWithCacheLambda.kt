package app.community.mapping

import app.community2.CommunityPostCommentEntity

// Reloads the stored comments of a post, keeping cached copies where present, and appends the new ones.
suspend fun mergePostsWithCache(repository: DataRepository, communityId: String, postId: String, rawPosts: java.util.ArrayList<CommunityPostCommentEntity>, cacheMap: java.util.LinkedHashMap<Long, CommunityPostCommentEntity>) {
    val commentDao = repository.artistStatements
    val existingComments = commentDao.getComments(communityId, postId)
    commentDao.clearAllComments(communityId, postId)
    // Comments with an entry in cacheMap are replaced by that entry; the rest keep their stored
    // data with isOwnReported reset to false.
    val preservedComments = existingComments.map { existingComment ->
        cacheMap[existingComment.entityId] ?: existingComment.copy(isOwnReported = false)
    }
    // Stored comments come first and the new ones follow in their given order.
    val rawPostsWithCache: List<CommunityPostCommentEntity> =
        preservedComments + rawPosts
    commentDao.insertPage(rawPostsWithCache)
}
