/*
 * Calls the repository's fetchUserPosts with the community, post and comment ids and, on success,
 * drops the first item whose id is commentId from the list in commentsLiveData before handing it
 * to k.
 */
package app.community.history

import app.community3.CommunityRepositoryImpl
import kotlinx.coroutines.CoroutineScope

class RemoveCommentItemUpdater(
    private val viewModel: CommunityCommentsViewModel,
    private val communityId: Long,
    private val postId: Long,
    private val commentId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.communityRepository as CommunityRepositoryImpl
        val result = repository.fetchUserPosts(communityId, postId, commentId)
        // On failure only handleError runs and the list stays unchanged.
        result.exceptionOrNull()?.let(viewModel::handleError)
        result.onSuccess {
            val items = viewModel.commentsLiveData.value
            if (items != null) {
                val removable = items.firstOrNull { it.id == commentId }
                items.remove(removable)
            }
            viewModel.commentsLiveData.k(items)
        }
    }
}
