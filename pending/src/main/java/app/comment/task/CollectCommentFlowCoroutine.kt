/*
 * Collects the view model's commentsFlow and hands each value to a CommentFlowCollector built with
 * variant 0, suspending until the flow ends or the caller is cancelled.
 */
package app.comment.task

import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentFragment

class CollectCommentFlowCoroutine(
    private val fragment: CommunityCommentFragment,
) {
    suspend operator fun invoke() {
        fragment.viewModel.commentsFlow.collect(CommentFlowCollector(fragment, 0))
    }
}
