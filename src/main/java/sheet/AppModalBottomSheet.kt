/*
 * Wraps Material3's ModalBottomSheet so the app's sheets share one call shape. The caller owns
 * sheetState and dismissal. Passing null as dragHandle removes the handle entirely rather than
 * leaving a blank slot for it.
 */
package sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's modal bottom sheet: a [header] above the [content], a drag handle only with [showDragHandle]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppModalBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    header: @Composable () -> Unit = {},
    showDragHandle: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
) = ModalBottomSheet(onDismissRequest, modifier, sheetState, dragHandle = if (showDragHandle) { { BottomSheetDefaults.DragHandle() } } else null) {
    // Header and content share the sheet's ColumnScope, so the header always stacks directly above
    // the content.
    header()
    content()
}
