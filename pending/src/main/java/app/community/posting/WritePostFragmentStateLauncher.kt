/*
 * Runs collectWritePostState inside the block passed to k_2.R0 together with viewLifecycleOwner.
 */
package app.community.posting

import kotlin.jvm.internal.k_2
import kr.landebex.solroro.feature.community.home.posting.CommunityWritePostFragment

suspend fun CommunityWritePostFragment.launchStateCollector() {
    k_2.R0(viewLifecycleOwner) {
        collectWritePostState()
    }
}
