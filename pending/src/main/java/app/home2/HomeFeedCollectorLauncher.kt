package app.home2

import coroutine.LaunchScope
import kr.landebex.solroro.feature.home.root.HomeFragment
import kotlin.jvm.internal.k_2

class HomeFeedCollectorLauncher(
	val fragment: HomeFragment,
) {
	suspend operator fun invoke(scope: LaunchScope) {
		// Call only while the fragment's view exists, or viewLifecycleOwner throws.
		k_2.R0(fragment.viewLifecycleOwner) { HomeFeedCollector(fragment)(it) }
	}
}
