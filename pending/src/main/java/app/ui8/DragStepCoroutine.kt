/*
 * Turns a press position on a row of five steps into a step number. It clamps x to the width held
 * in sizeState and finds the step whose slot contains x. It mirrors that step for right-to-left
 * layouts, then calls onStepChanged before storing the step in stepRef.
 */
package app.ui8

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.LayoutDirection
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.touch.PressGestureScope
import kotlin.jvm.internal.Ref

class DragStepCoroutine(val radius: Float,val gap: Float,val layoutDirection: LayoutDirection,val onStepChanged: (Float) -> Unit,val stepRef: Ref.FloatRef,val sizeState: MutableState<Size>): suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        val x = offset.x.coerceIn(-1f, sizeState.value.width)
        // First step whose right edge lies beyond x; stays 0 when x is at or before the start
        var newStep = 0f
        if (!(x <= 0f)) {
            val stepWidth = 2 * radius + gap
            // When x lies past the fifth slot, no step matches and newStep stays 0.
            for (i in 1..5) {
                if (x < i * stepWidth) {
                    newStep = i.toFloat()
                    break
                }
            }
        }
        if (layoutDirection == LayoutDirection.Rtl) {
            // Maps steps 1..5 to 5..1, and a 0 from the start edge becomes 6.
            newStep = 5 - newStep + 1
        }
        onStepChanged(newStep)
        stepRef.element = newStep
    }
}
