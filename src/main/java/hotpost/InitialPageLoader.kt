/*
 * Loads the first 15 trending posts with a null cursor and reports any failure. On success it
 * replaces postsState and then calls updateCommunityName.
 */
package hotpost

class InitialPageLoader(private val viewModel: HotPostViewModel) {
    
    suspend fun load() {
        val result = viewModel.communityRepository.fetchTrending(15, null)
        result.exceptionOrNull()?.let { viewModel.reportError(it) }
        
        if (result.isSuccess) {
            val posts = result.getOrThrow()
            viewModel.postsState.value = posts
            viewModel.updateCommunityName()
        }
    }
}
