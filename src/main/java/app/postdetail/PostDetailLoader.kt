package app.postdetail

import app.callback2.CallbackAdapter
import app.community2.PostCategory
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel

/**
 * A manager's move of the post to [postType] (communities/{c}/posts/{p}/props). On success the post is read again,
 * as the pull-to-refresh reads it, so the header shows its new category.
 */
internal suspend fun PostDetailLoader(viewModel: CommunityPostsDetailViewModel, postType: PostCategory) {
    viewModel.communityRepository.changePostCategory(
        viewModel.postId.toString(),
        viewModel.communityId.toString(),
        // All (no code) is the home's filter, no post's category: the dialog does not list it.
        postType.code ?: return,
    ).onFailure { viewModel.setError(it) }
        .onSuccess {
            CallbackAdapter(viewModel, 3)(viewModel.role)
        }
}
