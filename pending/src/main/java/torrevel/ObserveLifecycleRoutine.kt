/*
 * Runs collectPosts only while the fragment's view lifecycle is at least started.
 */
package torrevel

import androidx.lifecycle.whenStarted
import kr.landebex.solroro.feature.community.home.TorreVelFragment

private suspend fun TorreVelFragment.observeLifecycle() {
        viewLifecycleOwner.whenStarted {
            collectPosts()
        }
    }
