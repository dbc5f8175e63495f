package app.community.search

import kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchViewModel

@Suppress("FunctionName")
suspend fun CommunityPostsSearchViewModel.SearchPostsAppender() {
    val result = communityRepository.articleImagePreloadFlag(
        communityId,
        this.searchQuery.value.toString(),
        this.lastPostTitle
    )
    result.exceptionOrNull()?.let { this.postError(it) }
    takeIf { result.isSuccess }?.let {
        val list = result.getOrThrow()
        // The new page goes before the existing posts, and the cursor is then taken from that
        // page.
        this.posts.value = list + this.posts.value
        this.setLastPostTitle(list)
    }
}
