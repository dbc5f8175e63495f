package app.home2

import coroutine.LaunchScope
import kr.landebex.solroro.feature.home.root.HomeFragment
import kotlin.jvm.internal.k_2

class HomeSecondFeedCollectorLauncher(
	val fragment: HomeFragment,
) {
	suspend operator fun invoke(scope: LaunchScope) {
		// viewLifecycleOwner throws IllegalStateException when the fragment has no view.
		k_2.R0(fragment.viewLifecycleOwner) {
			HomeSecondFeedCollector(fragment)(it)
		}
	}
}
