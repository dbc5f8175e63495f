/*
 * Requests ads from solroroAds and then listens to the resulting event stream. Each rewarded event
 * triggers AdsFetchCollector for that event's format. isAdRequesting stays true only while the
 * flow is being obtained, not while its events are collected.
 */
package app.store

import ads.AdRewardedEvent
import app.model.AdFormat
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.store.StoreAdsViewModel
import kotlinx.coroutines.flow.catch

class AdsPreloadCollector(
    private val viewModel: StoreAdsViewModel
) {

    suspend fun run() {

        viewModel._uiState.update {
            it.copy(isAdRequesting = true)
        }

        // With adsLoaded false, only Rewarded and Interstitial are requested. Once it is true,
        // Replaced is requested as a third format.
        val flow = if (!viewModel.adsLoaded) {

            viewModel.solroroAds.loadAds(
                Pair(AdFormat.Rewarded, 3.seconds),
                Pair(AdFormat.Interstitial, 2.seconds)
            )

        } else {

            viewModel.solroroAds.loadAds(
                Pair(AdFormat.Rewarded, 3.seconds),
                Pair(AdFormat.Interstitial, 2.seconds),
                Pair(AdFormat.Replaced, 5.seconds)
            )
        }

        // The flag is cleared before collection starts, so the UI stops showing the request as
        // pending even though events may still arrive.
        viewModel._uiState.update {
            it.copy(isAdRequesting = false)
        }

        // Errors in the stream are dropped; a rewarded ad asks the server for the free reward.
        flow.catch { }
            .collect { event ->
                if (event is AdRewardedEvent) AdsFetchCollector(viewModel, event.format).run()
            }
    }
}
