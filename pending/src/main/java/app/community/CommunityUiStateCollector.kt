/*
 * Passes each feed state from the fragment's view model, cast to CommunityViewModel, to a fragment
 * collector of kind 0.
 */
package app.community

import kr.landebex.solroro.feature.community.CommunityFragment

internal class CommunityUiStateCollector(
    private val owner: CommunityFragment,
) {
    suspend fun collect() {
        (owner.viewModel as CommunityViewModel).feedState.collect(CommunityFragmentCollector(owner, 0))
    }
}
