package app.galnenor.comment

import app.util.collectWhenStarted
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorReplyFragment

internal class GalnenorReplyLauncher(
    private val fragment: GalnenorReplyFragment,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Runs the reply collector bound to the fragment's view lifecycle
        fragment.viewLifecycleOwner.collectWhenStarted {
            GalnenorReplyCollector(fragment)(this)
        }
    }
}
