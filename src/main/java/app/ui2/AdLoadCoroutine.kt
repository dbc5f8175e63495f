/*
 * Syncs with the server and then requests ads, keeping isAdRequesting true across the sync and the
 * load call. A failed sync either emits its ApiError as an ad event or resets the ad state. A
 * successful sync loads rewarded and interstitial ads, plus replaced ones once the view model is
 * loaded. Every result the ad flow emits is forwarded to the event stream.
 */
package app.ui2

import app.error2.ApiError
import app.model.AdFormat
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.MainAdViewModel
import kotlin.time.Duration.Companion.seconds

suspend fun AdLoadCoroutine(adViewModel: MainAdViewModel) {
    adViewModel._adState.update { it.copy(isAdRequesting = true) }
    // Today's limit and the wait between ads are the server's refusals: they go to the ad events.
    adViewModel.tracker.syncPodoals().onFailure { error ->
        if (error is ApiError) {
            adViewModel._event.emit(error)
        } else {
            adViewModel.resetAdState()
        }
        // The flag is cleared on both failure paths, so a refusal never leaves it set.
        adViewModel._adState.update { it.copy(isAdRequesting = false) }
    }.onSuccess {
        val ads =
            adViewModel.solroroAds
                .loadAds(*
                    if (!adViewModel.loaded) {
                        // Each pair gives a format with its duration; before loading, only
                        // rewarded and interstitial formats are requested.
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
        adViewModel._adState.update { state ->
            state.copy(isAdRequesting = false)
        }
        // Upstream errors are swallowed, so a failing ad flow just ends collection without
        // throwing.
        ads.catch { }.collect {
            adViewModel._event.emit(it)
        }
    }
}
