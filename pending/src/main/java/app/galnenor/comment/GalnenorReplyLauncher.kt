package app.galnenor.comment

import kotlin.jvm.internal.k_2
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorReplyFragment

internal class GalnenorReplyLauncher(
    private val fragment: GalnenorReplyFragment,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Runs the reply collector bound to the fragment's view lifecycle
        k_2.R0(fragment.viewLifecycleOwner) {
            GalnenorReplyCollector(fragment)(this)
        }
    }
}
