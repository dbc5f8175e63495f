/*
 * Counts an ad display down once per second, then grants the reward. While secondsFlow is above
 * one, it waits a second and writes a tick value to impressionCountState. Afterwards it sends the
 * rewarded action with the activity's broadcast identifier, and only then sets isRewardedState.
 */
package app.almevex

import androidx.compose.runtime.MutableState
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.core.ads.almevex.AlmeVexActivity

class AlmeVexCountdownCoroutine(
    private val activity: AlmeVexActivity,
    private val finishedFlow: MutableState<Boolean>,
    private val secondsFlow: MutableState<Int>,
    private val skipFlow: MutableState<Boolean>
) {
    suspend fun run() {
        if (finishedFlow.value) return

        if ((secondsFlow.value as Number).toInt() > 1) {
            kotlinx.coroutines.delay(1.seconds)
            while (true) {
                val viewModel = activity.getViewModel()
                // With secondsFlow at 5, i is 4, or 5 while skip is set. The loop never writes
                // secondsFlow, so it ends only once that state drops to 1 or below.
                val i = (secondsFlow.value as Number).toInt() - if (skipFlow.value as Boolean) 0 else 1

                viewModel.impressionCountState.update {
                    i
                }

                if ((secondsFlow.value as Number).toInt() <= 1) {
                    break
                }
                kotlinx.coroutines.delay(1.seconds)
            }
        }

        com.bumptech.glide.d_2.m(
            activity,
            activity.broadcastIdentifier,
            "kr.landebex.solroro.core.ads.action.replaced.rewarded"
        )

        activity.getViewModel().isRewardedState.update {
            true
        }
    }
}
