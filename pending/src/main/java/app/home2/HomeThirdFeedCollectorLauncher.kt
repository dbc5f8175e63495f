/*
 * Launches HomeThirdFeedCollector through collectWhenStarted on the fragment's view lifecycle
 * owner, passing the lambda's it as its scope.
 */
package app.home2

import app.util.collectWhenStarted
import coroutine.LaunchScope
import kr.landebex.solroro.feature.home.root.HomeFragment

class HomeThirdFeedCollectorLauncher(
	val fragment: HomeFragment,
) {
	suspend operator fun invoke(scope: LaunchScope) {
		fragment.viewLifecycleOwner.collectWhenStarted {
			HomeThirdFeedCollector(fragment)(it)
		}
	}
}
