/*
 * Feeds each avatar value from the app bar view model into a fragment observer built with 6.
 */
package app.community

import kr.landebex.solroro.feature.community.CommunityFragment

suspend fun AppBarStateObserver(fragment: CommunityFragment) {
    fragment.appBarViewModel.value.avatarFlow.collect(CommunityFragmentObserver(fragment, 6))
}
