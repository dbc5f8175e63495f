package app.community.search

import kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchViewModel

@Suppress("FunctionName")
suspend fun CommunityPostsSearchViewModel.SearchPostsFetcher() {
    val result = communityRepository.postThumbnailTapFlag(communityId)
    result.exceptionOrNull()?.let { this.postError(it) }
    takeIf { result.isSuccess }?.let {
        val list = result.getOrThrow()
        // The list is replaced wholesale; on failure the previous posts stay.
        this.posts.value = list
    }
}
