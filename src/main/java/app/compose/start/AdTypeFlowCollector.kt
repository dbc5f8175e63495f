package app.compose.start

import ads.AdFailedEvent
import ads.AdRewardedEvent
import app.error2.Forbidden
import app.model.AdFormat as AdType
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.catch

/** A roll for a watched ad (START of a free entry without the ad pass, the not-enough dialog's ad): the ad's reward rolls for its kind. */
class AdTypeFlowCollector(
    val `vm`: MainViewModel,
) {
    suspend fun run() {
        val offerwallManager = vm.preferences
        val events = arrayOf(AdType.Rewarded to 3.seconds, AdType.Interstitial to 2.seconds, AdType.Replaced to 5.seconds)
        val rewardedFlow = offerwallManager.loadAds(*events)
        val processedFlow = rewardedFlow.catch { vm.handleError(it) }
        // Suspends for as long as the reward flow keeps emitting.
        processedFlow.collect { if (it is AdRewardedEvent) vm.roll(it.format) else if (it is AdFailedEvent) vm.handleError(Forbidden.INSTANCE) }
    }
}
