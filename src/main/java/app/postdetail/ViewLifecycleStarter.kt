/*
 * Runs postDetailModelCollector for the fragment through collectWhenStarted on its view lifecycle
 * owner.
 */
package app.postdetail

import app.util.collectWhenStarted
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment

suspend fun ViewLifecycleStarter(fragment: CommunityPostsDetailFragment) {
    fragment.viewLifecycleOwner.collectWhenStarted { postDetailModelCollector(fragment) }
}
