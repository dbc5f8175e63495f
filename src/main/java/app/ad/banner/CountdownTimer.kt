/*
 * Runs the stop-or-go countdown: puts the current and next prize into state, publishes the
 * remaining time about every 10 milliseconds until the deadline, then stops the game through
 * dismiss. Cancelling the job stored in hideJob ends it at any delay.
 */
package app.ad.banner

import app.quatelin.model.BattleSevenPrize
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock

class CountdownTimer(
    private val viewModel: AdViewModel,
    private val placement: BattleSevenPrize,
    private val callback: BattleSevenPrize,
) {
    suspend operator fun invoke() {
        viewModel.stateFlow.update {
            it.copy(
                battleSevenState = StopOrGoState(
                    currentPrize = callback,
                    nextPrize = placement
                ),
                remainingStopOrGoTime = it.totalStopOrGoTime,
            )
        }

        // The deadline is computed after this pause, so a 7 second total ends about 7.5 seconds
        // after the state change.
        delay(500.milliseconds)

        val tickInterval = 10.milliseconds
        val endTime = Clock.System.now() + viewModel.uiStateFlow.value.totalStopOrGoTime

        fun hasReachedTimeout(): Boolean {
            return Clock.System.now() > endTime
        }

        fun getRemainingTime(): Duration {
            return Clock.System.now().run { endTime - this }
        }

        // Only a total of zero or less can reach the deadline here, stopping before any tick is
        // published.
        if (hasReachedTimeout()) {
            viewModel.dismiss()
            return
        }

        delay(tickInterval)

        // Publish the remaining time on every tick until the deadline has passed.
        while (true) {
            // The value is published before the deadline check, so the last one can be slightly
            // below zero.
            viewModel.stateFlow.update {
                it.copy(remainingStopOrGoTime = getRemainingTime())
            }

            if (hasReachedTimeout()) {
                break
            }

            delay(tickInterval)
        }

        viewModel.dismiss()
    }
}
