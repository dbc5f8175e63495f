/*
 * Runs collectNavigationEvents through k_2.R0 with the view lifecycle owner; reading
 * viewLifecycleOwner throws without a fragment view.
 */
package app.community.search

import kotlin.jvm.internal.k_2
import kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchFragment

suspend fun collectNavigationEventsWhenStarted(fragment: CommunityPostsSearchFragment) {
    fragment.viewLifecycleOwner
        .let { owner ->
            k_2.R0(owner) { collectNavigationEvents(fragment) }
        }
}
