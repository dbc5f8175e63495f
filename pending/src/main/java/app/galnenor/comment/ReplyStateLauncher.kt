/*
 * Collects replyState through collectWhenStarted on the reply fragment's view lifecycle owner,
 * passing each value to a ReplyEventCollector built with the fragment and the number 1.
 */
package app.galnenor.comment

import app.util.collectWhenStarted
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorReplyFragment

suspend fun ReplyStateLauncher(fragment: GalnenorReplyFragment) {
    val viewLifecycleOwner = fragment.viewLifecycleOwner
    viewLifecycleOwner.collectWhenStarted {
        var statefulReply = fragment.viewModel.replyState

        statefulReply.collect(
            ReplyEventCollector(
                fragment,
                1,
            )
        )
    }
}
