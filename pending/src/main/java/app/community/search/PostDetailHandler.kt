/*
 * Writes post detail results back into the search list. Kind 0 merges a
 * ParcelableCommunityPostDetail into the listed post with the same id, then drops or replaces that
 * post in the view model's posts state. Other kinds take an optional Throwable and report it
 * through the main activity view model.
 */
package app.community.search

import app.obritec.ui2.updateFromParcelable
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchFragment
import kr.landebex.solroro.feature.community.model.ParcelableCommunityPostDetail

// kind 0: applies an updated post detail to the list, else: reports an error
class PostDetailHandler(
    val fragment: CommunityPostsSearchFragment,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val postDetail = value as ParcelableCommunityPostDetail
                val existing = fragment.viewModel.posts.value
                val existingPost = existing.find { it.id == postDetail.postId }
                val updatedPost = existingPost?.let { it.updateFromParcelable(postDetail) }
                // A detail for a post that is not in the current list is ignored.
                if (updatedPost == null) {
                    return
                }

                val persistedPosts = fragment.viewModel.posts
                val isNotice = updatedPost.notice
                val postId = updatedPost.id

                // Notices leave the results: with posts 1, 2, 3 and an updated notice 2, the list
                // becomes 1, 3, while a non-notice 2 is replaced in place and order is kept.
                if (isNotice) {
                    persistedPosts.update { posts ->
                        posts.filterNot { it.id == postId }
                    }
                } else {
                    persistedPosts.update { posts ->
                        posts.map { post ->
                            if (post.id == postId) {
                                updatedPost
                            } else {
                                post
                            }
                        }
                    }
                }
            }
            else -> {
                val error = value as Throwable?
                if (error == null) {
                    // A null error is ignored.
                    return
                }

                (fragment.mainViewModel.value as MainActivityViewModel).handleError(error)
                fragment.viewModel.queryLiveData.l(null)
            }
        }
    }
}
