package app.home2

import coroutine.LaunchScope
import kr.landebex.solroro.feature.home.root.HomeFragment
import kotlin.jvm.internal.k_2

class AppBarEventCollectorLauncher(val fragment: HomeFragment) {

    suspend operator fun invoke(scope: LaunchScope) {
        // Needs the fragment's view, or viewLifecycleOwner throws IllegalStateException.
        k_2.R0(fragment.viewLifecycleOwner) { AppBarEventCollector(fragment)(it) }
    }
}
