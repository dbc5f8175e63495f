/*
 * Asks the community repository whether a post and its community still exist. If both exist, it
 * publishes the community and post id pair as the navigation target; otherwise it raises the
 * dialog flag and removes the post. The loading flag is set true before the request and false
 * after it on both outcomes, failure included, since no branch returns early. Errors go to
 * reportError and leave navigation and the dialog untouched.
 */
package hotpost

class PostLikeUpdater(
    private val viewModel: HotPostViewModel,
    private val communityId: Long,
    private val postId: Long,
) {
    suspend fun update() {
        val loading = viewModel.isLoading
        while (true) {
            val oldVal = loading.value
            if (loading.compareAndSet(oldVal, true)) {
                break
            }
        }

        // The repository takes both ids as strings, so postId 42 is sent as "42".
        val communityIdStr = communityId.toString()
        val postIdStr = postId.toString()
        val result = viewModel.communityRepository.extractArtistInfo(postId = postIdStr, boardId = communityIdStr)
        val exception = result.exceptionOrNull()
        if (exception != null) {
            viewModel.reportError(exception)
        }
        val postInfo = result.getOrNull()
        if (postInfo != null) {
            // Navigation needs both flags true; if either is false, the post is treated as gone.
            if (postInfo.isExistedCommunity && postInfo.isExistedPost) {
                val nav = viewModel.navigationState
                while (true) {
                    val oldVal = nav.value
                    if (nav.compareAndSet(oldVal, Pair(communityId, postId))) {
                        break
                    }
                }
            } else {
                val dialog = viewModel.dialogState
                while (true) {
                    val oldVal = dialog.value
                    if (dialog.compareAndSet(oldVal, true)) {
                        break
                    }
                }
                viewModel.removePost(postId)
            }
        }

        val loading2 = viewModel.isLoading
        while (true) {
            val oldVal = loading2.value
            if (loading2.compareAndSet(oldVal, false)) {
                break
            }
        }
    }
}
