package app.ad.banner

import ads.AdFailedEvent
import ads.AdRewardedEvent
import app.error2.Forbidden
import app.model.AdFormat
import kotlin.time.Duration.Companion.seconds

/** An entry for a watched ad (START of a free entry without the ad pass): the ad's reward starts the entry for its kind. */
class AdTypeCollector(private val viewModel: AdViewModel) {
    suspend operator fun invoke() {
        viewModel.adSource
            .loadAds(
                AdFormat.Rewarded to 3.seconds,
                AdFormat.Interstitial to 2.seconds,
                AdFormat.Replaced to 5.seconds,
            )
            .collect { if (it is AdRewardedEvent) viewModel.showAd(it.format) else if (it is AdFailedEvent) viewModel.handleError(Forbidden.INSTANCE) }
    }
}
