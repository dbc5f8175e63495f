/*
 * Suspends until the given bottom sheet finishes hiding, then returns.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package melvodex.coroutines

import androidx.compose.material3.SheetState

public suspend fun firstStepContinuation(
    step: SheetState
) {
    step.hide()
}
