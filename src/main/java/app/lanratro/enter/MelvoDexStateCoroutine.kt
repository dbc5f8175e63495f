/*
 * Runs one enter attempt. It marks the state as requesting, picks an action from the entry state
 * of the snapshot it was given, then clears the flag after a one-second pause. A first entry or a
 * free retry fetches weekly info, an ad retry loads and collects ads, and a currency-limited retry
 * enters with that currency. Any other state only pauses.
 */
package app.lanratro.enter

import app.callelio.AdState
import app.callelio.FirstState
import app.callelio.FreeState
import app.callelio.CurrencyLimit
import app.callelio.RetryState as RetryEntry
import app.lanratro.collectors.AdResultCollector
import app.lanratro.lambdas.AdFlowAction
import app.model.AdFormat as AdType
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.lanratro.enter.LanraTroMelvoDexEnterViewModel
import kotlinx.coroutines.flow.catch

class MelvoDexStateCoroutine(private val model: LanraTroMelvoDexEnterViewModel, private val request: MelvoDexEnterUiState) {
    suspend fun run() {
        model.mutableState.update { current -> current.copy(isEnterRequesting = true) }
        val entryState = request.info.entryState
        if (entryState == FirstState.INSTANCE) {
            model.fetchWeeklyInfo()
        } else if (entryState is RetryEntry) {
            val retryState = entryState.entryCost
            if (retryState == AdState.instance) {
                // Ad types with their timeouts
                model.ads.loadAds(
                        Pair(AdType.Rewarded, 3.seconds),
                        Pair(AdType.Interstitial, 2.seconds),
                        Pair(AdType.Replaced, 5.seconds)
                    ).catch(AdFlowAction(model, null, 9)).collect(AdResultCollector(model, 2))
            } else if (retryState is CurrencyLimit) {
                model.enterMelvoDex(retryState.currency)
            } else if (retryState == FreeState.instance) {
                model.fetchWeeklyInfo()
            }
        }
        // The flag stays true for at least one second after the chosen action returns, including
        // after the ad collect finishes, so EnterViewModelFunction ignores repeat clicks during
        // that time.
        delay(1.seconds)
        model.mutableState.update { current -> current.copy(isEnterRequesting = false) }
    }
}
