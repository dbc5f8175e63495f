/*
 * Feeds the app bar's avatarFlow to a HomeStateCollector tagged 5; the cast throws if
 * appBarViewModel holds another type.
 */
package app.home2

import coroutine.LaunchScope
import kr.landebex.solroro.AppBarViewModel
import kr.landebex.solroro.feature.home.root.HomeFragment

class AppBarThirdCollector(
	val fragment: HomeFragment,
) {
	suspend operator fun invoke(scope: LaunchScope): Nothing {
		(fragment.appBarViewModel.value as AppBarViewModel)
			.avatarFlow
			.collect(HomeStateCollector(fragment, 5))
	}
}
