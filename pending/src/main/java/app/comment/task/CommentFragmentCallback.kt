/*
 * Holds one callback whose behaviour depends on variant. Variant 0 ignores its argument and
 * removes comments and replies whose userId is in MainActivity.blockedUserIds. Variant 1 treats
 * the argument as an optional Throwable: it passes a non-null error to the main view model's
 * handleError and then clears queryInput. Any other variant casts the argument to a String and
 * applies it through selectType.
 */
package app.comment.task

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentFragment

class CommentFragmentCallback(
    private val fragment: CommunityCommentFragment,
    private val variant: Int,
) : (Any?) -> Unit {
    fun applyType(type: String) {
        fragment.selectType(type)
    }

    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                // Drop comments written by blocked users
                val viewModel = fragment.viewModel
                viewModel.commentsState.update { comments ->
                    comments.filter { it.userId !in MainActivity.blockedUserIds }
                }
                viewModel.repliesState.update { comments ->
                    comments.filter { it.userId !in MainActivity.blockedUserIds }
                }
            }
            1 -> {
                // A null value means there is no error, and nothing happens.
                val error = value as Throwable?
                if (error != null) {
                    fragment.mainViewModel.handleError(error)
                    fragment.viewModel.queryInput.value = null
                }
            }
            else -> applyType(value as String)
        }
    }
}
