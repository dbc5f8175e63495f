/*
 * Collects the view model's sideEffectFlow into a CommentEmitCollector for this fragment at index
 * 2, suspending while collecting.
 */
package app.comment.task

import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentFragment

internal suspend fun CommentStateCollector(fragment: CommunityCommentFragment) {
    fragment.viewModel.sideEffectFlow.collect(CommentEmitCollector(fragment = fragment, index = 2))
}
