/*
 * Runs NewPostCollector through collectWhenStarted on the fragment's view lifecycle owner rather
 * than on the fragment itself.
 */
package hotpost

import app.util.collectWhenStarted
import kr.landebex.solroro.feature.home.hotPost.HotPostFragment

class PostLifecycleLauncher(private val fragment: HotPostFragment) {
    suspend fun launch() {
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        viewLifecycleOwner.collectWhenStarted {
            NewPostCollector(fragment).collect()
        }
    }
}
