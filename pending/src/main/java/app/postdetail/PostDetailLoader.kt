package app.postdetail

import app.community2.PostCategory
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel

internal class PostDetailLoader(private val viewModel: CommunityPostsDetailViewModel, private val postType: PostCategory) {
    suspend fun load() {
        viewModel.communityRepository.fetchRelatedItems(
            viewModel.communityId,
            viewModel.postId,
            postType,
        ).onFailure { viewModel.errorState.value = it }
            .onSuccess {
                // Runs only when author is already set: store its copy with this postType, then
                // emit that same copy to likeRequests.
                viewModel.author.value?.copy(postType = postType)?.let {
                    viewModel.mutableAuthor.value = it
                    viewModel.likeRequests.emit(it)
                }
            }
    }
}
