/*
 * Runs the AlmeVex exposure countdown. Once per second it writes the remaining seconds into the
 * activity's view model, then broadcasts the rewarded action and marks the ad dismissed. The State
 * values are read fresh on every tick, so changes made elsewhere steer the loop.
 */
package app.ads

import androidx.compose.runtime.State
import app.typesystem.sendAdBroadcast
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.core.ads.almevex.AlmeVexActivity
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class AlmeVexCountdown(
    private val activity: AlmeVexActivity,
    private val dismissedState: State<Boolean>,
    private val countState: State<Int>,
    private val rewardGranted: State<Boolean>,
) {
    suspend fun run() {
        // If the ad is already dismissed, neither the broadcast nor the dismissal update happens.
        if (dismissedState.value) return
        val seconds = countState.value
        // A count of 1 or less skips the ticking and goes straight to the reward broadcast.
        if (seconds > 1) {
            delay(1.toDuration(DurationUnit.SECONDS))
            while (true) {
                val remaining = countState.value
                // With a count of 5 and no reward yet, the exposed value is 4, and once the reward
                // is granted it equals the count.
                val offset = if (rewardGranted.value) 0 else 1
                activity.viewModel.exposedSecondsState.update { remaining - offset }
                // run never lowers countState itself, so the loop ends only when something else
                // brings it to 1 or less.
                if (countState.value <= 1) break
                delay(1.toDuration(DurationUnit.SECONDS))
            }
        }
        sendAdBroadcast(
            activity, activity.broadcastId,
            "kr.landebex.solroro.core.ads.action.replaced.rewarded"
        )
        activity.viewModel.dismissedState.update { true }
    }
}
