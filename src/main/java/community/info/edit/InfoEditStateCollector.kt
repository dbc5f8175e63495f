/*
 * Collects the view model's edit-state flow while the calling coroutine runs, handing each value
 * to a DelegatingCollector bound to the fragment.
 */
package community.info.edit

import app.compose.DelegatingCollector
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.community.home.info.edit.CommunityInfoEditFragment

class InfoEditStateCollector(private val fragment: CommunityInfoEditFragment) {
    suspend operator fun invoke(s: CoroutineScope) {
        fragment.viewModel.readonlyEditState.collect(DelegatingCollector(fragment, 18))
    }
}
