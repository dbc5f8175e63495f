/*
 * Suspends until the given bottom sheet has finished showing, then returns.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package melvodex.coroutines

import androidx.compose.material3.SheetState

public suspend fun secondStepContinuation(
    step: SheetState
) {
    step.show()
}
