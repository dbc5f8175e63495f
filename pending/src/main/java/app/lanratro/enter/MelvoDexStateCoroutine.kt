package app.lanratro.enter

import app.callelio.AdState
import app.callelio.FirstState
import app.callelio.FreeState
import app.callelio.PrizeState
import app.model2.RetryEntry
import app.lanratro.collectors.AdResultCollector
import app.lanratro.lambdas.AdFlowAction
import app.callelio.AdType
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.lanratro.enter.LanraTroMelvoDexEnterViewModel
import oj.y_2

class MelvoDexStateCoroutine(private val model: LanraTroMelvoDexEnterViewModel, private val request: MelvoDexEnterUiState) {
    suspend fun run() {
        // Set for the whole request plus one second, so the click handler ignores repeat clicks.
        model.mutableState.update { current -> current.copy(isEnterRequesting = true) }
        val entryState = request.info.entryState
        // FirstState and FreeState both refetch weekly info. Other states only cycle the flag.
        if (entryState == FirstState) {
            model.fetchWeeklyInfo()
        } else if (entryState is RetryEntry) {
            val retryState = entryState.state
            if (retryState == AdState) {
                // Ad types with their timeouts
                y_2(
                    model.ads.showAds(
                        Pair(AdType.Rewarded, 3.seconds),
                        Pair(AdType.Interstitial, 2.seconds),
                        Pair(AdType.Replaced, 5.seconds)
                    ),
                    AdFlowAction(model, null, 9)
                ).collect(AdResultCollector(model, 2))
            } else if (retryState is PrizeState) {
                model.enterMelvoDex(retryState.bonus)
            } else if (retryState == FreeState) {
                model.fetchWeeklyInfo()
            }
        }
        // Keeps the flag set one more second after the chosen branch returns, including after ad
        // results finish collecting.
        delay(1.seconds)
        model.mutableState.update { current -> current.copy(isEnterRequesting = false) }
    }
}
