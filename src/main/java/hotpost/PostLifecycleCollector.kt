package hotpost

import app.util.collectWhenStarted
import kr.landebex.solroro.feature.home.hotPost.HotPostFragment

class PostLifecycleCollector(private val fragment: HotPostFragment) {
    suspend fun collect() {
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        // Collects with the view's lifecycle owner, not the fragment itself.
        viewLifecycleOwner.collectWhenStarted {
            PostFlowCollector(fragment).collect()
        }
    }
}
