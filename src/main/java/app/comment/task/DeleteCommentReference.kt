/*
 * Forwards a comment id to the view model's deleteComment wherever a (Long) -> Unit callback is
 * expected.
 */
package app.comment.task

import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentViewModel

class DeleteCommentReference(
    private val viewModel: CommunityCommentViewModel,
) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        viewModel.deleteComment(p1)
    }
}
