/*
 * Passes the fragment's view lifecycle owner and a block running SecondaryFlowCollector to k_2.R0.
 */
package app.galnenor.sync

import kotlin.jvm.internal.k_2
import kr.landebex.solroro.feature.community.home.photo.CommunityPhotoPostsFragment

class SecondaryCollectorStarter(private val fragment: CommunityPhotoPostsFragment) {
    suspend fun run() {
        k_2.R0(fragment.viewLifecycleOwner) { SecondaryFlowCollector(fragment).run() }
    }
}
