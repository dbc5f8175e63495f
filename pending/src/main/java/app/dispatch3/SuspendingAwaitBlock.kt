/*
 * Suspends the caller until sheetState.b() returns.
 */
package app.dispatch3

import kotlinx.coroutines.CoroutineScope
import app.ui.compose5.q2

suspend fun CoroutineScope.awaitSheetState(
    sheetState: q2
) {
    sheetState.b()
}
