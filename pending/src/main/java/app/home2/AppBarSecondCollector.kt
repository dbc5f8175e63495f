/*
 * Feeds the app bar's badgeCount flow to a HomeStateCollector tagged 4; because it returns
 * Nothing, it ends only by exception or cancellation.
 */
package app.home2

import coroutine.LaunchScope
import kr.landebex.solroro.AppBarViewModel
import kr.landebex.solroro.feature.home.root.HomeFragment

class AppBarSecondCollector(
	val fragment: HomeFragment,
) {
	suspend operator fun invoke(scope: LaunchScope): Nothing {
		(fragment.appBarViewModel.value as AppBarViewModel)
			.badgeCount
			.collect(HomeStateCollector(fragment, 4))
	}
}
