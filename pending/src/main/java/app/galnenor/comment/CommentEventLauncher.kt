/*
 * Collects the view model's deleteState through collectWhenStarted on the fragment's view
 * lifecycle owner, passing each value to a CommentEventCollector built with the fragment and the
 * number 2.
 */
package app.galnenor.comment

import app.util.collectWhenStarted
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorCommentFragment

suspend fun CommentEventLauncher(fragment: GalnenorCommentFragment) {
    val viewLifecycleOwner = fragment.viewLifecycleOwner
    viewLifecycleOwner.collectWhenStarted {
        var statefulReply = fragment.viewModel.deleteState

        statefulReply.collect(
            CommentEventCollector(
                fragment,
                2,
            )
        )
    }
}
