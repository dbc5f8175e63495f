/*
 * Runs one of two behaviours, chosen only by which constructor order built it; both orders fill
 * the same two fields. Mode 0 launches a like task or a submit task in the view model's scope and
 * does not wait for it. Mode 1 skips the network and writes a copy of the comment, with one more
 * like and isLiked set, back to the view model.
 */
package app.comment.task

import android.content.Context
import app.community2.CommunityComment
import app.payment.ui.getViewModelCoroutineScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentFragment
import outline.ErrorRaiser

class CommentClickAction : Function0<Unit> {

    // 0 when built with (state, fragment), 1 when built with (fragment, state)
    private val mode: Int
    private val state: CommunityComment
    private val fragment: CommunityCommentFragment

    constructor(state: CommunityComment, fragment: CommunityCommentFragment) {
        this.mode = 0
        this.state = state
        this.fragment = fragment
    }

    constructor(fragment: CommunityCommentFragment, state: CommunityComment) {
        this.mode = 1
        this.fragment = fragment
        this.state = state
    }


    override fun invoke() {
        when (mode) {
            0 -> {
                // The like task runs only for another user's comment when the fragment's myGrade
                // is 98 or 99. An own comment, or a grade such as 50, takes the submit path with
                // CommentFragmentAction index 7.
                val context: Context? = if (!state.mine &&
                    (fragment.myGrade == 99 || fragment.myGrade == 98)
                ) {
                    // launch returns at once, so the steps below run before the task has finished.
                    fragment.viewModel.getViewModelCoroutineScope().launch {
                        CommentLikeTask(
                            fragment.viewModel,
                            state,
                            null
                        )
                    }
                    fragment.context
                } else {
                    fragment.viewModel.getViewModelCoroutineScope().launch {
                        CommentSubmitTask2(
                            fragment.viewModel,
                            state,
                            CommentFragmentAction(fragment, 7),
                            null
                        )
                    }
                    fragment.context
                }
                // Both branches yield fragment.context, so the grade guide message appears on
                // either path whenever the fragment still has a context.
                if (context != null) {
                    ErrorRaiser.show(
                        context,
                        R.string.guide_like_grade_error,
                        "getString(...)",
                        context
                    )
                }
            }
            else -> fragment.viewModel.updateComment(
                state.copy(likeCount = state.likeCount + 1, isLiked = true)
            )
        }
    }
}
