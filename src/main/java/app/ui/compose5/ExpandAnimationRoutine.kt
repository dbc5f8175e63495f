@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.compose5

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope

class ExpandAnimationRoutine(
    private val state: SheetState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Animate the anchored state to the expanded anchor
        state.expand()
    }
}
