/*
 * Collects the fragment view model's reply events and hands each one to a ReplyEventCollector
 * built with this fragment and the value 3.
 */
package app.galnenor.comment

import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorReplyFragment

internal class GalnenorReplyCollector(
    private val fragment: GalnenorReplyFragment,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.replyEvents.collect(
            ReplyEventCollector(fragment, 3)
        )
    }
}
