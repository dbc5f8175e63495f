/*
 * Collects the write-post view model's uiState, handing every value to a
 * CommunityWritePostCollector built with the fragment and id 0, suspending while it runs.
 */
package app.community.posting

import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.community.home.posting.CommunityWritePostFragment

class WritePostStateCollector(val fragment: CommunityWritePostFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.writePostViewModel
        viewModel.uiState.collect(CommunityWritePostCollector(fragment, 0))
    }
}
