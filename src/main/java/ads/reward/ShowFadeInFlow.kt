/*
 * Fades progress to 1 over 400 ms, then marks gold as shown only for Gold; Brown and Green leave
 * the flag alone.
 */
package ads.reward

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import app.model3.BroadCastable
import app.model3.Brown
import app.model3.Gold
import app.model3.Green

class ShowFadeInFlow(
    private val progress: Animatable<Float, AnimationVector1D>,
    private val broadCastable: BroadCastable,
    private val isGoldShown: MutableState<Boolean>
) {
    suspend fun invoke() {
        progress.animateTo(1f, tween(400))
        // Runs after the fade completes, so isGoldShown becomes true only once progress is at 1;
        // any other subtype throws here.
        when (broadCastable) {
            is Brown, is Green -> { /* no-op */ }
            is Gold -> isGoldShown.value = true
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
