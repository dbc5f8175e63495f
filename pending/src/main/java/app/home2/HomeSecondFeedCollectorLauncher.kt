/*
 * Launches HomeSecondFeedCollector through collectWhenStarted on the fragment's view lifecycle
 * owner, passing the block's receiver as its scope.
 */
package app.home2

import app.util.collectWhenStarted
import coroutine.LaunchScope
import kr.landebex.solroro.feature.home.root.HomeFragment

class HomeSecondFeedCollectorLauncher(
	val fragment: HomeFragment,
) {
	suspend operator fun invoke(scope: LaunchScope) {
		fragment.viewLifecycleOwner.collectWhenStarted {
			HomeSecondFeedCollector(fragment)(this)
		}
	}
}
