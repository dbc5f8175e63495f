/*
 * Reacts to a spin result. If the visible flag is already set, it only runs block. Otherwise a
 * prize result sets that flag, is matched to items by rank, and starts the rotation and fade in
 * the caller's scope without awaiting them.
 */
package app.canvas

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import app.quatelin.model.LuckySpinPrize
import app.canvas.None as NoSpinResult
import app.canvas.Rewarded as PrizeSpinResult
import app.canvas.SpinState as SpinResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the block if the spin already happened; otherwise starts the rotation and fade animations for the drawn prize.
 */
internal suspend fun CoroutineScope.toggleCollector(
    block: suspend () -> Unit,
    page: SpinResult,
    visibleState: MutableState<Boolean>,
    items: List<LuckySpinPrize>,
    rotation: Animatable<Float, *>,
    alpha: Animatable<Float, *>,
    selectedState: MutableState<Boolean>,
    fadeAlpha: Animatable<Float, *>,
) {
    if (visibleState.value) {
        block()
        return
    }
    when (page) {
        NoSpinResult -> return
        is PrizeSpinResult -> {
            visibleState.value = true
            val index = items.indexOfFirst { item -> item.rank == page.prize.rank }
            // With no rank match, the flag stays set and nothing animates.
            if (index == -1) {
                return
            }
            // Both animations run concurrently.
            launch { rotateItemAnimation(index, items, rotation, alpha, selectedState) }
            // fadeInAnimation sets selectedState true at once, while rotateItemAnimation sets it
            // false only after the spin ends.
            launch { fadeInAnimation(fadeAlpha, selectedState) }
        }
    }
}
