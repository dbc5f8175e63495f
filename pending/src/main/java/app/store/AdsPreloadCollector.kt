package app.store

import app.ui2.LogErrorSuspendLambda
import app.model.AdFormat
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.store.StoreAdsViewModel
import oj.y_2
import bradevex.EventCollector

class AdsPreloadCollector(
    private val viewModel: StoreAdsViewModel
) {

    suspend fun run() {

        viewModel._uiState.update {
            it.copy(isAdRequesting = true)
        }

        // Until ads have loaded, only rewarded and interstitial formats are requested. After that,
        // Replaced is added with a 5 second duration.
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

        // The requesting flag is cleared before collection starts, not when collection ends.
        viewModel._uiState.update {
            it.copy(isAdRequesting = false)
        }

        y_2(flow, LogErrorSuspendLambda(2, null))
            .collect(
                EventCollector(viewModel, 3)
            )
    }
}
