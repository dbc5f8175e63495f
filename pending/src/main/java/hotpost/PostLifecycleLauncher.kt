package hotpost

import kotlin.jvm.internal.R0
import kr.landebex.solroro.feature.home.hotPost.HotPostFragment

class PostLifecycleLauncher(private val fragment: HotPostFragment) {
    suspend fun launch() {
        val viewLifecycleOwner = fragment.getViewLifecycleOwner()
        // Mirrors PostLifecycleCollector but collects dialog events instead of navigation events.
        R0(viewLifecycleOwner) {
            NewPostCollector(fragment).collect()
        }
    }
}
