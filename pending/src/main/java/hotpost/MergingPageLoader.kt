package hotpost

class MergingPageLoader(private val viewModel: HotPostViewModel) {
    
    suspend fun load() {
        val result = viewModel.communityRepository.fetchTrending(15, viewModel.communityName)
        result.exceptionOrNull()?.let { viewModel.reportError(it) }
        
        if (result.isSuccess) {
            val newPosts = result.getOrThrow()
            // New posts go in front of the existing ones; a failure leaves the list unchanged.
            viewModel.postsState.value = newPosts + viewModel.postsState.value
            viewModel.updateCommunityName()
        }
    }
}
