/*
 * Passes each badge count from the app bar view model to a fragment collector of kind 2.
 */
package app.community

import kr.landebex.solroro.feature.community.CommunityFragment

internal class CommunityAppBarBadgeCollector(
    private val owner: CommunityFragment,
) {
    suspend fun collect() {
        owner.appBarViewModel.value.badgeCount.collect(CommunityFragmentCollector(owner, 2))
    }
}
