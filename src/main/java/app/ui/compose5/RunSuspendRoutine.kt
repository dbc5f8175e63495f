/*
 * Hides the given Material 3 sheet state, suspending the caller until SheetState.hide returns.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.compose5

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope

class RunSuspendRoutine(
    private val state: SheetState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        state.hide()
    }
}
