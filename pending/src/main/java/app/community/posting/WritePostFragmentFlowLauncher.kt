/*
 * Feeds isSubmitting from the fragment's WritePostViewModel into a CommunityWritePostCollector
 * with code 1, inside k_2.R0 called with viewLifecycleOwner.
 */
package app.community.posting

import kotlin.jvm.internal.k_2
import kr.landebex.solroro.feature.community.home.posting.CommunityWritePostFragment

suspend fun CommunityWritePostFragment.launchFlowCollector() {
    k_2.R0(viewLifecycleOwner) {
        val isSubmitting = (getViewModel() as WritePostViewModel).isSubmitting
        isSubmitting.collect(CommunityWritePostCollector(this@launchFlowCollector, 1))
    }
}
