package app.community.search

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchViewModel

@Suppress("FunctionName")
suspend fun CommunityPostsSearchViewModel.SearchPostsRefresher() {
    // Throws if searchQuery has no value yet.
    val query = searchQuery.value!!
    val result = communityRepository.fetchSearchedPosts(
        communityId,
        query,
        null
    )
    // An answer for a query that has since changed is dropped, so it cannot overwrite a newer one.
    if (query != searchQuery.value) return
    result.exceptionOrNull()?.let { this.onError(it) }
    takeIf { result.isSuccess }?.let {
        val list = result.getOrThrow()
        this.searchedList.update { list }
        this.updateLastIndexId(list)
    }
}
