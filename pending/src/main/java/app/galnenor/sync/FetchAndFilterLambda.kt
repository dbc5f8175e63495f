/*
 * Replaces photos with up to 30 fetched posts of the community, or passes the failure to
 * reportError.
 */
package app.galnenor.sync

suspend fun CommunityPhotoPostsViewModel.fetchAndFilterCommunityPosts(communityId: Long) {
    val result = communityRepository.fetchPostList(
        communityId = communityId,
        pageId = null,
        limit = 30,
        reset = false,
        withUser = false,
    )
    result.onFailure { reportError(it) }
    // Posts both reported by the user and under review are dropped before the list is stored.
    result.onSuccess { newPhotos ->
        photos.value = newPhotos.filterNot { it.myReport && it.reviewing }.toMutableList()
        updateCommunityName()
    }
}
