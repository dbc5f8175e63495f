/*
 * Loads posts of every category with a null cursor and replaces searchedList with them. A failure
 * goes to onError and leaves the list unchanged, and lastIndexId is never touched here.
 */
package app.community.search

import app.community2.PostCategory
import kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchViewModel

@Suppress("FunctionName")
suspend fun CommunityPostsSearchViewModel.SearchPostsFetcher() {
    val result = communityRepository.fetchPosts(communityId, PostCategory.All, null)
    result.exceptionOrNull()?.let { this.onError(it) }
    takeIf { result.isSuccess }?.let {
        val list = result.getOrThrow()
        this.searchedList.value = list
    }
}
