/*
 * Bundles the post detail screen's one-argument callbacks into one class; the kind fixed at
 * construction decides what invoke does with its untyped value. Kinds 0 to 2 handle leaving the
 * screen, errors and the like icon directly. Kinds 3 and 5 go through onCategorySelected, and
 * every other kind reads the value as a number for onPostSelected. All work goes through the
 * fragment and its postDetailViewModel.
 */
package app.postdetail

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.community2.PostCategory
import app.community2.CommunityPostDetail
import app.obritec.ui2.toParcelableDetail
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment

class DetailCallbacks(
    private val fragment: CommunityPostsDetailFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    fun onPostSelected(postId: Long) {
        if (kind == 4) {
            val viewModel = fragment.postDetailViewModel
            val currentPost = viewModel.category.value
            // A null current post also falls through to the filter branch.
            if (currentPost != null && postId == currentPost.writerId) {
                // Leave the screen when the id is the post's own writer
                (fragment.activity as? MainActivity)?.onBackPressedDispatcher?.onBackPressed()
            } else {
                // Drops every comment and reply whose writer is in MainActivity.blockedUserIds.
                // postId itself is not used in this filter.
                viewModel.mutableMainSource.update { list ->
                    list.filterNot { it.writerId in MainActivity.blockedUserIds }
                }
                viewModel.mutableRepliesSource.update { list ->
                    list.filterNot { it.writerId in MainActivity.blockedUserIds }
                }
            }
        } else {
            // Kinds other than 4 treat the id as an item to drop through removeItemById.
            fragment.postDetailViewModel.removeItemById(postId)
        }
    }

    fun onCategorySelected(category: String) {
        if (kind == 3) {
            val viewModel = fragment.postDetailViewModel
            // PostCategory.valueOf throws IllegalArgumentException when the string matches no
            // constant name.
            viewModel.viewModelScope.launch { PostDetailLoader(viewModel, PostCategory.valueOf(category)) }
        } else {
            // Kind 5 ignores the string and just reloads the post.
            fragment.postDetailViewModel.loadPost()
        }
    }

    override fun invoke(value: Any?) {
        // In the fallback branch, a null or non-numeric value makes the Number cast throw.
        when (kind) {
            0 -> {
                val currentAuthor = fragment.postDetailViewModel.category.value
                if (currentAuthor != null) {
                    val parcelized = currentAuthor.toParcelableDetail()
                    fragment.broadcastPostUpdate(parcelized)
                }
                // Navigation failures are swallowed, so the broadcast above still goes out even if
                // leaving the screen fails.
                runCatching { fragment.findNavController().navigateUp() }
            }
            1 -> {
                val throwable = value as Throwable?
                if (throwable != null) {
                    fragment.mainViewModel.handleError(throwable)
                    // The error is not cleared here (errorFlow is debounced and read-only).
                }
            }
            2 -> {
                val profile = value as CommunityPostDetail?
                if (profile != null) {
                    fragment.binding.ivLike.isSelected = profile.myLike
                }
            }
            // The category dialog hands back the PostCategory itself; kind 3 reads its name.
            3, 5 -> onCategorySelected(value.toString())
            else -> onPostSelected((value as Number).toLong())
        }
    }
}
