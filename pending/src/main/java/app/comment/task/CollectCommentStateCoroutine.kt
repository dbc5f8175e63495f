/*
 * Collects the view model's eventFlow and hands each value to a CommentFlowCollector built with
 * variant 1, suspending until that flow ends or the caller is cancelled.
 */
package app.comment.task

import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentFragment

class CollectCommentStateCoroutine(
    private val fragment: CommunityCommentFragment,
) {
    suspend operator fun invoke() {
        fragment.viewModel.eventFlow.collect(CommentFlowCollector(fragment, 1))
    }
}
