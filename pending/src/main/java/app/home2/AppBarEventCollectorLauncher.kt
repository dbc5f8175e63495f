/*
 * Runs AppBarEventCollector through collectWhenStarted on the fragment's view lifecycle owner,
 * handing it the block's receiver as its scope.
 */
package app.home2

import app.util.collectWhenStarted
import coroutine.LaunchScope
import kr.landebex.solroro.feature.home.root.HomeFragment

class AppBarEventCollectorLauncher(val fragment: HomeFragment) {

    suspend operator fun invoke(scope: LaunchScope) {
        fragment.viewLifecycleOwner.collectWhenStarted { AppBarEventCollector(fragment)(this) }
    }
}
