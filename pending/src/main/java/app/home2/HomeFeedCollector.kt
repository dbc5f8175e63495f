/*
 * Collects the home view model's logoFlow into a HomeStateCollector tagged 1, after casting
 * fragment.viewModel to HomeViewModel.
 */
package app.home2

import coroutine.LaunchScope
import kr.landebex.solroro.feature.home.root.HomeFragment

class HomeFeedCollector(
	val fragment: HomeFragment,
) {
	suspend operator fun invoke(scope: LaunchScope): Nothing {
		(fragment.viewModel as HomeViewModel)
			.logoFlow
			.collect(HomeStateCollector(fragment, 1))
	}
}
