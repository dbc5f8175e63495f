/*
 * Collects the home view model's goodsStateFlow into a HomeStateCollector tagged 2; its Nothing
 * type means it never returns normally.
 */
package app.home2

import coroutine.LaunchScope
import kr.landebex.solroro.feature.home.root.HomeFragment

class HomeSecondFeedCollector(
	val fragment: HomeFragment,
) {
	suspend operator fun invoke(scope: LaunchScope): Nothing {
		(fragment.viewModel as HomeViewModel)
			.goodsStateFlow
			.collect(HomeStateCollector(fragment, 2))
	}
}
