package app.community.search

import kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchViewModel

@Suppress("FunctionName")
suspend fun CommunityPostsSearchViewModel.SearchPostsAppender() {
    val result = communityRepository.fetchSearchedPosts(
        communityId,
        this.searchQuery.value.toString(),
        this.lastIndexId
    )
    result.exceptionOrNull()?.let { this.onError(it) }
    takeIf { result.isSuccess }?.let {
        val list = result.getOrThrow()
        // The new page goes after the existing posts, and the cursor is then taken from that
        // page.
        this.searchedList.value = this.searchedList.value + list
        this.updateLastIndexId(list)
    }
}
