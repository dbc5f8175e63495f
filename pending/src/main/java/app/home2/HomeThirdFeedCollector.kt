/*
 * Collects the home view model's userStateFlow into a HomeStateCollector tagged 3, after casting
 * fragment.viewModel to HomeViewModel.
 */
package app.home2

import coroutine.LaunchScope
import kr.landebex.solroro.feature.home.root.HomeFragment

class HomeThirdFeedCollector(
	val fragment: HomeFragment,
) {
	suspend operator fun invoke(scope: LaunchScope): Nothing {
		(fragment.viewModel as HomeViewModel)
			.userStateFlow
			.collect(HomeStateCollector(fragment, 3))
	}
}
