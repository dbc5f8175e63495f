package app.canvas

import app.model.Payload
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal class ObserveAdsCoroutine(
	private val viewModel: LuckySpinViewModel
) {

	suspend operator fun invoke() {
		// Every rewarded, interstitial or replaced ad event is collected.
		val flow = viewModel.adRepository
			.collectRewards(
				Payload.Rewarded,
				Payload.Interstitial,
				Payload.Replaced,
			)
			.onEach { }
		// Each observed ad event refreshes the lucky spin info.
		val collector = FlowCollector<Any?> {
			// A failed refresh only hides the currency dialog and leaves other state unchanged.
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
		// Suspends for as long as the ad flow stays active.
		flow.collect(collector)
		return
	}
}
