/*
 * Maps a numeric kind to one of four search-screen callbacks. invoke sends kinds 0 and 1, which
 * take a numeric argument, to handlePostId, whose receiver must be the search view model. Other
 * kinds take a CommunityPostItem and go to handlePostItemAction, whose receiver must be the
 * fragment. A mismatched receiver or argument makes its cast throw.
 */
package app.community.search

import androidx.lifecycle.viewModelScope
import app.community2.CommunityPostItem
import app.model2.Friend
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.extension.ui.hideKeyboard
import kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchFragment
import kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchViewModel

// kind 0: deletePost, 1: blockPosts, 2: onPostItemClick, 3: onProfileClick
class FragmentActionAdapter(
    private val receiver: Any,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Casting to Number accepts Int or Long boxes alike; a null value throws here.
            0, 1 -> handlePostId((value as Number).toLong())
            else -> handlePostItemAction(value as CommunityPostItem)
        }
    }

    fun handlePostId(postId: Long) {
        when (kind) {
            0 -> (receiver as CommunityPostsSearchViewModel).deletePost(postId)
            else -> {
                // hides every post of the blocked writer
                val posts = (receiver as CommunityPostsSearchViewModel).posts
                // update may rerun this lambda on concurrent writes, so it must stay free of side
                // effects.
                posts.update { old ->
                    old.filterNot { it.writerId == postId }
                }
            }
        }
    }

    fun handlePostItemAction(post: CommunityPostItem) {
        when (kind) {
            2 -> {
                val fragment = receiver as CommunityPostsSearchFragment
                val binding = fragment.binding
                (binding.editSearch)
                    .hideKeyboard()
                val viewModel = fragment.viewModel
                // The community id passed to the loader is read from headerAdapter's value, which
                // must be a Number.
                val communityId = fragment.headerAdapter.value as Number
                viewModel
                    .viewModelScope
                    .launch(
                        block = SearchRangeLoader(
                            viewModel,
                            communityId.toLong(),
                            post.id,
                            null,
                        ),
                    )
            }
            else -> {
                // Any kind besides 2 sends a friend request for the post's writer, using the same
                // headerAdapter value as the id.
                val fragment = receiver as CommunityPostsSearchFragment
                (fragment.mainViewModel.value as MainActivityViewModel)
                    .sendFriendRequest(
                        (fragment.headerAdapter.value as Number).toLong(),
                        Friend(
                            8,
                            post.writerId,
                            post.nickName,
                            post.writerThumbnailUrl,
                        ),
                    )
            }
        }
    }
}
