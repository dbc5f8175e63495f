/*
 * Collects reportState into a CommentEventCollector with the number 3, directly in the caller's
 * coroutine and without collectWhenStarted.
 */
package app.galnenor.comment

import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorCommentFragment

suspend fun CommentUpdateCollector(fragment: GalnenorCommentFragment) {
    var statefulReply = fragment.viewModel.reportState

    statefulReply.collect(
        CommentEventCollector(
            fragment,
            3,
        )
    )
}
