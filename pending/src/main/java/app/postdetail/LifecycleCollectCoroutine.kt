/*
 * Hands the fragment's view lifecycle owner and a block that runs postDetailFlowCollector to
 * k_2.R0.
 */
package app.postdetail

import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment

internal suspend fun lifecycleCollectCoroutine(fragment: CommunityPostsDetailFragment) {
    val viewLifecycleOwner = fragment.viewLifecycleOwner
    kotlin.jvm.internal.k_2.R0(viewLifecycleOwner) {
        postDetailFlowCollector(fragment)
    }
}
