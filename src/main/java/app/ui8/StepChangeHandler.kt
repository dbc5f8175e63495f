/*
 * Handles each horizontal drag event on a row of five steps. It consumes the pointer change and
 * clamps x to the width in sizeState. It converts x to a step of width 2 * radius + gap and
 * mirrors that for right-to-left layouts. It then reports the step through onStepChanged and
 * stores it in stepState.
 */
package app.ui8

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.LayoutDirection

class StepChangeHandler(val radius: Float,val gap: Float,val layoutDirection: LayoutDirection,val onStepChanged: (Float) -> Unit,val sizeState: MutableState<Size>,val stepState: MutableState<Float>): (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        change.consume()
        val x = change.position.x.coerceIn(-1f, sizeState.value.width)
        // First step whose right edge lies beyond x; stays 0 when x is at or before the start
        var newStep = 0f
        if (!(x <= 0f)) {
            val stepWidth = 2 * radius + gap
            for (i in 1..5) {
                // With radius 10 and gap 4, a step is 24 wide, so x = 30 fails 30 < 24 but passes
                // 30 < 48, giving step 2.
                if (x < i * stepWidth) {
                    newStep = i.toFloat()
                    break
                }
            }
        }
        // In right-to-left layouts, step 2 becomes 6 - 2 = 4.
        if (layoutDirection == LayoutDirection.Rtl) {
            newStep = 6 - newStep
        }
        onStepChanged(newStep)
        stepState.value = newStep
    }
}
