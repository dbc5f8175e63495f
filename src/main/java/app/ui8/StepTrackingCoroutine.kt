/*
 * Runs horizontal drag detection inside a pointer input scope. A StepChangeHandler receives each
 * drag movement and writes the step into the shared stepState.
 */
package app.ui8

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.LayoutDirection

class StepTrackingCoroutine(val onChange: (Float) -> Unit,val stepState: MutableState<Float>,val radius: Float,val gap: Float,val layoutDirection: LayoutDirection,val onStepChange: (Float) -> Unit,val sizeState: MutableState<Size>): suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectHorizontalDragGestures(
            onDragEnd = { onChange(stepState.value) },
            onHorizontalDrag = StepChangeHandler(radius, gap, layoutDirection, onStepChange, sizeState, stepState),
        )
    }
}
