package hotpost

import kotlin.jvm.internal.R0
import kr.landebex.solroro.feature.home.hotPost.HotPostFragment

class PostLifecycleCollector(private val fragment: HotPostFragment) {
    suspend fun collect() {
        val viewLifecycleOwner = fragment.getViewLifecycleOwner()
        // Gives R0 the view's lifecycle owner, not the fragment itself.
        R0(viewLifecycleOwner) {
            PostFlowCollector(fragment).collect()
        }
    }
}
