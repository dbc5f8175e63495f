package app.community.search

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchViewModel

@Suppress("FunctionName")
suspend fun CommunityPostsSearchViewModel.SearchPostsRefresher() {
    // Throws if searchQueryLive has no value yet.
    val query = searchQueryLive.value!!
    val result = communityRepository.articleImagePreloadFlag(
        communityId,
        query,
        null
    )
    result.exceptionOrNull()?.let { this.postError(it) }
    takeIf { result.isSuccess }?.let {
        val list = result.getOrThrow()
        this.posts.update { list }
        this.setLastPostTitle(list)
    }
}
