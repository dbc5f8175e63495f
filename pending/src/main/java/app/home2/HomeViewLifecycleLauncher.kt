package app.home2

import kotlin.jvm.internal.R0
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.home.root.HomeFragment

class HomeViewLifecycleLauncher(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope): Unit {
        // Collects the main activity events, bound to the view lifecycle owner
        R0(fragment.viewLifecycleOwner) {
            // Each index emitted by homeEvents selects that tab in the bottom navigation bar.
            fragment.mainActivityViewModel.homeEvents.collect(HomeFlowCollector(fragment))
        }
        return Unit
    }
}
