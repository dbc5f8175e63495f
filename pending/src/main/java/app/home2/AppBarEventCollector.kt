/*
 * Collects the app bar view model's eventFlow and passes each value to a HomeStateCollector tagged
 * 0, for the given home fragment.
 */
package app.home2

import coroutine.LaunchScope
import kr.landebex.solroro.AppBarViewModel
import kr.landebex.solroro.feature.home.root.HomeFragment

class AppBarEventCollector(val fragment: HomeFragment) {

    suspend operator fun invoke(scope: LaunchScope): Nothing {
        (fragment.appBarViewModel.value as AppBarViewModel)
            .eventFlow
            .collect(HomeStateCollector(fragment, 0))
    }
}
