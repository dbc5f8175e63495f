/*
 * Launches one coroutine in the receiver scope. The callback runs first, so the filter stays
 * applied even if cancellation interrupts the suspending hide.
 */
package app.feature.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import community.RegionInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Applies the chosen filter, then hides the filter sheet.
@OptIn(ExperimentalMaterial3Api::class)
fun CoroutineScope.FilterActionCoroutine(
    onAction: (RegionInfo) -> Unit,
    filterType: RegionInfo,
    sheetState: SheetState
) = launch {
    onAction(filterType)
    sheetState.hide()
}
