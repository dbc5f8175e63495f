/*
 * Checks whether a post still exists and then either selects it by storing (n0, n1) in
 * scrollStateFlow or drops it from the list. A failed lookup only reaches onError.
 */
package app.community.search

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchViewModel

@Suppress("FunctionName")
suspend fun CommunityPostsSearchViewModel.SearchRangeLoader(
    n0: Long,
    n1: Long
) {
    // The arguments go n1 first and then n0, the reverse of this function's parameter order.
    val result = communityRepository.extractArtistInfo(
        n1.toString(),
        n0.toString()
    )
    result.exceptionOrNull()?.let { this.onError(it) }
    takeIf { result.isSuccess }?.let {
        val post = result.getOrThrow()
        // Select the post only when both the community and the post still exist.
        if (post.isExistedCommunity && post.isExistedPost) {
            this.scrollStateFlow.update { Pair(n0, n1) }
        } else {
            // The flag is set before removePost is called with n1.
            this.isSearchedFlow.update { true }
            this.removePost(n1)
        }
    }
}
