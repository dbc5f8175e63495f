/*
 * Passes a PostDetailEventCollector built for the fragment to R0 on the fragment's view lifecycle
 * owner, inside a suspending collect call.
 */
package app.postdetail

import kotlin.jvm.internal.R0
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment

internal class PostDetailLifecycleCollector2(private val fragment: CommunityPostsDetailFragment) {
    suspend fun collect() {
        fragment.viewLifecycleOwner.R0(PostDetailEventCollector(fragment))
    }
}
