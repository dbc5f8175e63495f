package app.galnenor.comment

import kotlin.jvm.internal.k_2
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorReplyFragment

suspend fun ReplyListLauncher(fragment: GalnenorReplyFragment) {
    val viewLifecycleOwner = fragment.viewLifecycleOwner
    // Collection is tied to the view's lifecycle owner; replyListState goes to a
    // ReplyEventCollector of kind 0.
    k_2.R0(viewLifecycleOwner) {
        var statefulReply = fragment.viewModel.replyListState

        statefulReply.collect(
            ReplyEventCollector(
                fragment,
                0,
            )
        )
    }
}
