package app.compose.start

import app.ads3.OfferwallManager
import app.dispatch3.EventCollector
import app.dispatch3.SuspendLambdaHost
import app.model.AdType
import kotlinx.coroutines.flow.map

class AdTypeFlowCollector(
    val `vm`: MainViewModel,
) {
    suspend fun run() {
        // Throws ClassCastException if preferences is not an OfferwallManager.
        val offerwallManager = vm.preferences as OfferwallManager
        val events = arrayOf(AdType.Rewarded, AdType.Interstitial, AdType.Replaced)
        val rewardedFlow = offerwallManager.collectRewards(events)
        val processedFlow = rewardedFlow.map(SuspendLambdaHost(vm, null, 2))
        // Suspends for as long as the reward flow keeps emitting.
        processedFlow.collect(EventCollector(vm, 13))
    }
}
