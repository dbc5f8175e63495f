@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.quiz.post

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * The scope argument goes unused; launching only calls state.hide().
 */
class SheetHideEffect(
    val state: SheetState,
) : suspend (CoroutineScope) -> Unit {

    // Runs the sheet state's suspending action inside the launched scope.
    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
    }
}
