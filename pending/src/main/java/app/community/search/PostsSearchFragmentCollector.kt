/*
 * Calls k_2.R0 with the fragment's viewLifecycleOwner and a block that runs
 * PostsSearchLifecycleCollector.
 */
package app.community.search

import kotlin.jvm.internal.k_2
import kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchFragment

@Suppress("FunctionName")
suspend fun CommunityPostsSearchFragment.PostsSearchFragmentCollector() {
    k_2.R0(viewLifecycleOwner) { PostsSearchLifecycleCollector() }
}
