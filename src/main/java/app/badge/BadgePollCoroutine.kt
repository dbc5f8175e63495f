/*
 * A suspend callback that hides the given sheet and returns once the hide animation ends.
 */
package app.badge

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/** Hides the bottom sheet. */
@OptIn(ExperimentalMaterial3Api::class)
class BadgePollCoroutine(private val sheetState: SheetState) {
    suspend operator fun invoke() {
        sheetState.hide()
    }
}
