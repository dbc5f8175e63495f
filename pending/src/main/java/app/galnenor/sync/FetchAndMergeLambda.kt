/*
 * Loads up to 15 posts with user data, using communityName as the page id, and appends them to
 * photos or reports the failure.
 */
package app.galnenor.sync

/** Fetches community posts and appends them after the existing photos. */
suspend fun CommunityPhotoPostsViewModel.fetchAndMergeCommunityPosts(communityId: Long) {
    val result = communityRepository.fetchPostList(
        communityId = communityId,
        pageId = communityName,
        limit = 15,
        reset = false,
        withUser = true
    )
    result.onFailure { reportError(it) }
    result.onSuccess { fetched ->
        val existing = photos.value
        val filtered = fetched.filterNot { it.myReport && it.reviewing }
        // Existing photos keep their order; a post already in the list is not removed, so it can
        // appear twice.
        photos.value = existing + filtered
        updateCommunityName()
    }
}
