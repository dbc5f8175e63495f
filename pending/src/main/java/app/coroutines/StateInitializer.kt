/*
 * Zero-argument callback that copies density onto the wrapped source, then replaces its anchors
 * with Closed at closedValue and Open at 0.
 */
package app.coroutines

import app.ui.unit.DensityScope
import kotlin.jvm.internal.Lambda

class StateInitializer(val state: WrappedSource, val density: DensityScope, val closedValue: Float):
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val state = state
        state.density = density
        state.anchoredState.updateAnchors(mapOf(
            ProgressState.Closed to closedValue,
            ProgressState.Open to 0.0f
        ), null)
    }
}
