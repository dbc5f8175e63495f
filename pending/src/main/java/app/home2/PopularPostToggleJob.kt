/*
 * Runs as a coroutine body that sets the loading flag, asks the repository about the given post
 * and board, and branches on the answer. It either emits the post and board pair as a refresh
 * signal, or emits the open signal and reloads posts.
 */
package app.home2

import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.home.root.HomePopularPostsViewModel

class PopularPostToggleJob(
    private val model: HomePopularPostsViewModel,
    private val postId: Long,
    private val boardId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope): Unit {
        model.mutableIsLoading.value = true
        val result = model.communityRepository.extractArtistInfo(
            postId = postId.toString(),
            boardId = boardId.toString()
        )
        // A failure is reported and skips both branches, but loading is still cleared below.
        result.exceptionOrNull()?.let {
            model.query.reportError(it)
        }
        if (result.isSuccess) {
            val info = result.getOrThrow()
            // A refresh needs both flags true; if either is false, the list reloads instead.
            if (info.isExistedCommunity && info.isExistedPost) {
                model.mutableRefreshSignal.emit(Pair(postId, boardId))
            } else {
                model.openSignal.emit(true)
                model.loadPosts()
            }
        }
        model.mutableIsLoading.value = false
        return Unit
    }
}
