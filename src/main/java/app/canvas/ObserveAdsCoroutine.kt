/*
 * Runs an ad session for a free spin. It asks the ad repository for three formats, each paired
 * with a duration, and spins with the format of any reward that arrives. A failed ad is recorded
 * as Forbidden, and after every event the spin info is refreshed straight into the view model's
 * state.
 */
package app.canvas

import ads.AdFailedEvent
import ads.AdRewardedEvent
import app.error2.Forbidden
import app.model.AdFormat
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal class ObserveAdsCoroutine(
	private val viewModel: LuckySpinViewModel
) {

	suspend operator fun invoke() {
		val flow = viewModel.adRepository
			.loadAds(
				AdFormat.Rewarded to 3.seconds,
				AdFormat.Interstitial to 2.seconds,
				AdFormat.Replaced to 5.seconds,
			)
			// A reward spins for its ad kind (a spin for a watched ad).
			.onEach { if (it is AdRewardedEvent) viewModel.spin(it.format) else if (it is AdFailedEvent) viewModel.reportError(Forbidden.INSTANCE) }
		// Each observed ad event refreshes the lucky spin info.
		val collector = FlowCollector<Any?> {
			// On a failed refresh this hides the currency dialog and adds nothing to errors.
			viewModel.fetchLuckySpinInfo().fold(
				onSuccess = { info ->
					viewModel._uiState.update {
						it.copy(
							retryCount = info.retryCount,
							prizes = info.prizes,
							bonusUsers = info.bonusUsers,
							entryType = info.entryType,
						)
					}
				},
				onFailure = { viewModel.clearErrors() },
			)
		}
		flow.collect(collector)
		return
	}
}
