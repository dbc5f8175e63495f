/*
 * Collects feed states while the fragment's view lifecycle is at least STARTED, cancelling on stop
 * and restarting with a fresh collector on each start.
 */
package app.community

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kr.landebex.solroro.feature.community.CommunityFragment

internal class CommunityUiStateStarter(
    private val owner: CommunityFragment,
) {
    suspend fun start() {
        val viewLifecycleOwner = owner.viewLifecycleOwner
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            CommunityUiStateCollector(owner).collect()
        }
    }
}
