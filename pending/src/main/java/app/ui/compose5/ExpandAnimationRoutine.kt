package app.ui.compose5

import kotlinx.coroutines.CoroutineScope

class ExpandAnimationRoutine(
    private val state: ExpandStateHolder
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val expanded = ExpandState.Expanded
        // The third argument is read from the same anchored state, through k.i().
        val anchoredState = state.anchoredState

        // Animate the anchored state to the expanded anchor
        androidx.compose.material3.internal.a_2.b(anchoredState, expanded, anchoredState.k.i())
    }
}
