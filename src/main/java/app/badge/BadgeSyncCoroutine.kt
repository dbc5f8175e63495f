/*
 * Same as BadgePollCoroutine: each call suspends until the sheet's hide animation completes.
 */
package app.badge

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/** Hides the bottom sheet. */
@OptIn(ExperimentalMaterial3Api::class)
class BadgeSyncCoroutine(private val sheetState: SheetState) {
    suspend operator fun invoke() {
        sheetState.hide()
    }
}
