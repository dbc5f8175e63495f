/*
 * Feeds selectedPhoto from the fragment's WritePostViewModel into a CommunityWritePostCollector
 * with code 3, inside k_2.R0 called with viewLifecycleOwner.
 */
package app.community.posting

import kotlin.jvm.internal.k_2
import kr.landebex.solroro.feature.community.home.posting.CommunityWritePostFragment

suspend fun CommunityWritePostFragment.launchErrorCollector() {
    k_2.R0(viewLifecycleOwner) {
        val selectedPhoto = (getViewModel() as WritePostViewModel).selectedPhoto
        selectedPhoto.collect(CommunityWritePostCollector(this@launchErrorCollector, 3))
    }
}
