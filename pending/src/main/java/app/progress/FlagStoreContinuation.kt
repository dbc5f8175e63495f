/*
 * When show is true, animates to the item's progress, then marks its id true in the cache;
 * otherwise does nothing.
 */
package app.progress

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import model.ProgressItem

suspend fun FlagStoreContinuation(show: Boolean, animatable: Animatable<Float, AnimationVector1D>, item: ProgressItem, cache: MutableMap<String, Boolean>) {
    if (!show) return
    animatable.animateTo(item.progress)
    cache[item.id] = true
}
