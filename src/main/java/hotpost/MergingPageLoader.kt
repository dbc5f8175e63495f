package hotpost

class MergingPageLoader(private val viewModel: HotPostViewModel) {
    
    suspend fun load() {
        val result = viewModel.communityRepository.fetchTrending(15, viewModel.communityName)
        result.exceptionOrNull()?.let { viewModel.reportError(it) }
        
        if (result.isSuccess) {
            val newPosts = result.getOrThrow()
            // The next page goes after the posts shown (the cursor is the last post's); a failure leaves the list unchanged.
            viewModel.postsState.value = viewModel.postsState.value + newPosts
            viewModel.updateCommunityName()
        }
    }
}
