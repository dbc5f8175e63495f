@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui7

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * Suspends for as long as refresher.hide() does.
 */
suspend fun PullableEdgeToEdge(refresher: SheetState) {
    refresher.hide()
}
