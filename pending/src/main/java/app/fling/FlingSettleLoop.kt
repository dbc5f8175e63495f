/*
 * Handles one pointer gesture after the first down, updating shared Compose state for each event
 * until no pointer is pressed. The ratio of two c_2.q readings scales scrollOffset each event. At
 * or below 1, the offsets reset and the state flag turns true. Otherwise the c_2.p delta pans
 * xOffset and yOffset, and a ratio above 1 adds a weighted angle change to rotation. xOffset is
 * then clamped to a bound derived from fraction and viewportHeight. All results are written into
 * the passed state holders, so observers see them as they change.
 */
package app.fling

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import com.bumptech.glide.c_2

internal suspend fun AwaitPointerEventScope.settleLoop(
    state: MutableState<Boolean>,
    viewportHeight: Float,
    fraction: State<Float>,
    scrollOffset: MutableFloatState,
    xOffset: MutableFloatState,
    yOffset: MutableFloatState,
    rotation: MutableFloatState,
) {
    awaitFirstDown()
    while (true) {
        val layoutInfo = awaitPointerEvent()
        val vx = c_2.q(layoutInfo, true)
        val vy = c_2.q(layoutInfo, false)
        // A zero in either reading gives a neutral bias of 1 and avoids dividing by zero; with vx
        // 2 and vy 1 the bias is 2, doubling scrollOffset.
        val bias = if (vx == 0.0f || vy == 0.0f) 1.0f else vx / vy
        scrollOffset.floatValue = scrollOffset.floatValue * bias
        val centroid = c_2.p(layoutInfo, true)
        // An unspecified first result means no pan for this event.
        val delta = if (centroid == Offset.Unspecified) Offset.Zero else centroid - c_2.p(layoutInfo, false)
        val items = layoutInfo.changes
        // At or below 1 the gesture snaps back: both offsets and scrollOffset return to 1.
        if (scrollOffset.floatValue <= 1.0f) {
            xOffset.floatValue = 1.0f
            yOffset.floatValue = 1.0f
            scrollOffset.floatValue = 1.0f
            state.value = true
        } else {
            xOffset.floatValue = delta.x + xOffset.floatValue
            yOffset.floatValue = delta.y + yOffset.floatValue
            // Rotation only changes while the ratio grows; the false flag set here is replaced by
            // the overshoot test further down.
            if (bias > 1.0f) {
                state.value = false
                // Weighted average of the angle change of every pointer held down across both events
                val tile = rotation.floatValue + if (items.count { it.previousPressed && it.pressed } >= 2) {
                    val currentCentroid = c_2.p(layoutInfo, true)
                    val previousCentroid = c_2.p(layoutInfo, false)
                    var weightSum = 0.0f
                    var weighted = 0.0f
                    for (change in items) {
                        if (change.pressed && change.previousPressed) {
                            val previousOffset = change.previousPosition - previousCentroid
                            val currentOffset = change.position - currentCentroid
                            val previousAngle = c_2.i(previousOffset)
                            var angleDiff = c_2.i(currentOffset) - previousAngle
                            // The weight is the mean of the two offset lengths, so pointers
                            // farther from the centroids count more.
                            val weight = (currentOffset + previousOffset).getDistance() / 2.0f
                            // Wraps the difference into -180..180; for example, 340 becomes -20.
                            if (angleDiff > 180.0f) {
                                angleDiff -= 360.0f
                            } else if (angleDiff < -180.0f) {
                                angleDiff += 360.0f
                            }
                            weightSum += weight
                            weighted = angleDiff * weight + weighted
                        }
                    }
                    // When every weight is zero, for example with all pointers on their centroids,
                    // the rotation step is 0.
                    if (weightSum != 0.0f) weighted / weightSum else 0.0f
                } else {
                    0.0f
                }
                rotation.floatValue = tile
            }
            // Example: fraction 1.5 and viewportHeight 100 give 50; xOffset 30 then gives
            // overshoot -10, so state becomes true and xOffset is clamped to 25.
            val prevScroll = fraction.value * viewportHeight - viewportHeight
            val overshoot = prevScroll - Math.abs(xOffset.floatValue) * 2
            state.value = overshoot <= 0.0f
            if (overshoot < 0.0f) {
                // keep the horizontal offset inside the scaled bounds
                xOffset.floatValue = Math.copySign(prevScroll / 2.0f, xOffset.floatValue)
                // When the event moved horizontally, its vertical pan is taken back out while x is
                // clamped.
                if (delta.x != 0.0f) {
                    yOffset.floatValue = yOffset.floatValue - delta.y
                }
            }
        }
        // The loop ends once no pointer in the latest event is pressed.
        if (!items.any { it.pressed }) break
    }
}
