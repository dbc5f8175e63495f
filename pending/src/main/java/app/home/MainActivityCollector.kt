/*
 * Collects the main activity view model's eventFlow with CurrencyEventLogger and suspends while
 * the flow runs; ViewLifecycleLauncher passes it to collectWhenStarted on the view lifecycle
 * owner.
 */
package app.home

import galnenor.ui.CurrencyEventLogger
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.MainActivityViewModel

class MainActivityCollector(
    private val fragment: HomePopularPostsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel: MainActivityViewModel = this.fragment.getMainViewModel().value
        val flow = viewModel.eventFlow
        flow.collect(CurrencyEventLogger)
    }
}
