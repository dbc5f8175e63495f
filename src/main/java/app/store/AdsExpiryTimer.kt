/*
 * Counts down to a target instant and publishes the time left into the ads view model's UI state
 * once a second. When the time runs out it refreshes the ads repository once and stops.
 */
package app.store

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kr.landebex.solroro.feature.store.StoreAdsViewModel

/**
 * The constructor's clock is the target instant, not a clock source, and run subtracts the current
 * system time from it on every tick.
 */
class AdsExpiryTimer(
    private val clock: Instant,
    private val viewModel: StoreAdsViewModel
) {
    suspend fun run() {

        while (true) {

            val remaining = clock - Clock.System.now()

            // The state is written before the check, so one zero or negative value reaches the UI
            // for about a second before the refresh. Example: a target 2.5s ahead publishes about
            // 2.5s, 1.5s, 0.5s and then -0.5s before refreshing.
            viewModel._uiState.update {
                it.copy(freeRewardRemainingDuration = remaining)
            }

            delay(1.seconds)

            // keep ticking while time remains, then refresh once
            if (!remaining.isPositive()) {
                viewModel.adsRepository.refresh()
                break
            }
        }
    }
}
