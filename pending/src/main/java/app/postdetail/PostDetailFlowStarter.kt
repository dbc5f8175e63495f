package app.postdetail

import kotlin.jvm.internal.k_2
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment

suspend fun PostDetailFlowStarter(fragment: CommunityPostsDetailFragment) {
    // Uses the view's lifecycle owner rather than the fragment's own lifecycle.
    k_2.R0(fragment.viewLifecycleOwner) { PostDetailFlowCollector2(fragment) }
}
