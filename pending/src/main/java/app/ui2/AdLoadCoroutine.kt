package app.ui2

import app.error.ExpectedException
import app.error.HandledException
import app.model.AdFormat
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.MainAdViewModel
import kotlin.time.Duration.Companion.seconds

private suspend fun AdLoadCoroutine(adViewModel: MainAdViewModel) {
    // Both the failure and success paths reset this flag; dropping either leaves requesting stuck
    // true.
    adViewModel.adState.update { it.copy(isAdRequesting = true) }
    adViewModel.tracker.advance().onFailure { error ->
        if (error is ExpectedException || error is HandledException) {
            adViewModel.events.emit(error)
        } else {
            adViewModel.resetAdState()
        }
        adViewModel.adState.update { it.copy(isAdRequesting = false) }
    }.onSuccess {
        val ads =
            adViewModel.adLoader
                .awaitLoadAds(
                    if (!adViewModel.loaded) {
                        arrayOf(
                            Pair(
                                AdFormat.Rewarded,
                                3.seconds,
                            ),
                            Pair(
                                AdFormat.Interstitial,
                                2.seconds,
                            ),
                        )
                    } else {
                        arrayOf(
                            Pair(
                                AdFormat.Rewarded,
                                3.seconds,
                            ),
                            Pair(
                                AdFormat.Interstitial,
                                2.seconds,
                            ),
                            Pair(
                                AdFormat.Replaced,
                                5.seconds,
                            ),
                        )
                    },
                )
        // Cleared before collecting, so the flag is false while results stream in.
        adViewModel.adState.update { state ->
            state.copy(isAdRequesting = false)
        }
        // Errors in the stream are dropped; ads emitted before the error have already been
        // forwarded.
        ads.catch { }.collect {
            adViewModel.events.emit(it)
        }
    }
}
