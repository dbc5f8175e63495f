package app.galnenor.comment

import kotlin.jvm.internal.k_2
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorCommentFragment

suspend fun CommentStateLauncher(fragment: GalnenorCommentFragment) {
    val viewLifecycleOwner = fragment.viewLifecycleOwner
    // Collection is tied to the view's lifecycle owner; replyState goes to a CommentEventCollector
    // of kind 1, not 0.
    k_2.R0(viewLifecycleOwner) {
        var statefulReply = fragment.viewModel.replyState

        statefulReply.collect(
            CommentEventCollector(
                fragment,
                1,
            )
        )
    }
}
