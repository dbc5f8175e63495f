/*
 * Hands the fragment's view lifecycle owner to k_2.R0, together with a block that runs
 * PhotoPostsCollector for the same fragment.
 */
package app.galnenor.sync

import kotlin.jvm.internal.k_2
import kr.landebex.solroro.feature.community.home.photo.CommunityPhotoPostsFragment

class LifecycleCollectorStarter(private val fragment: CommunityPhotoPostsFragment) {
    suspend fun run() {
        val lifecycleOwner = fragment.viewLifecycleOwner
        k_2.R0(lifecycleOwner) { PhotoPostsCollector(fragment).run() }
    }
}
