/*
 * Feeds isSaving from the fragment's WritePostViewModel into a CommunityWritePostCollector with
 * code 2, inside k_2.R0 called with viewLifecycleOwner.
 */
package app.community.posting

import kotlin.jvm.internal.k_2
import kr.landebex.solroro.feature.community.home.posting.CommunityWritePostFragment

suspend fun CommunityWritePostFragment.launchEventCollector() {
    k_2.R0(viewLifecycleOwner) {
        val isSaving = (getViewModel() as WritePostViewModel).isSaving
        isSaving.collect(CommunityWritePostCollector(this@launchEventCollector, 2))
    }
}
