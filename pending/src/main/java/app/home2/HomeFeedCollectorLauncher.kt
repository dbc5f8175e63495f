/*
 * Launches HomeFeedCollector through collectWhenStarted on the fragment's view lifecycle owner,
 * with the block's receiver as its scope.
 */
package app.home2

import app.util.collectWhenStarted
import coroutine.LaunchScope
import kr.landebex.solroro.feature.home.root.HomeFragment

class HomeFeedCollectorLauncher(
	val fragment: HomeFragment,
) {
	suspend operator fun invoke(scope: LaunchScope) {
		fragment.viewLifecycleOwner.collectWhenStarted { HomeFeedCollector(fragment)(this) }
	}
}
