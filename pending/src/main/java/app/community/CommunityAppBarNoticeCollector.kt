/*
 * Passes each unread count from the app bar view model to a fragment collector of kind 1.
 */
package app.community

import kr.landebex.solroro.feature.community.CommunityFragment

internal class CommunityAppBarNoticeCollector(
    private val owner: CommunityFragment,
) {
    suspend fun collect() {
        owner.appBarViewModel.value.unreadCount.collect(CommunityFragmentCollector(owner, 1))
    }
}
