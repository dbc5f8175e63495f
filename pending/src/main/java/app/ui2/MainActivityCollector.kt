/*
 * Fetches the activity's shared view model and collects its session flow into a new
 * MainUiCollector, suspending for as long as the flow runs.
 */
package app.ui2

import kr.landebex.solroro.MainActivity

class MainActivityCollector(
    private val activity: MainActivity,
) {
    suspend fun collect() {
        val mainViewModel = activity.getSharedViewModel()

        val sessionFlow = mainViewModel.sessionFlow

        sessionFlow.collect(MainUiCollector(activity))
    }
}
