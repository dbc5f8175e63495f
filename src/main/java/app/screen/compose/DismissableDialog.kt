@file:OptIn(ExperimentalMaterial3Api::class)

package app.screen.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.data2.ShowTextDialog
import kotlinx.coroutines.launch
import kr.landebex.solroro.R

/**
 * A sheet that its close button dismisses: the close hides the sheet first, then reports the dismissal. The sheet is
 * [ShowTextDialog] (no title) with the close button.
 */
@Composable
fun DismissableDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
) {
    // Skipping the partial state means the sheet opens fully expanded or is hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    ShowTextDialog(modifier, sheetState, onDismissRequest, "", false) {
        TextButton(onClick = { scope.launch { sheetState.hide() }.invokeOnCompletion { onDismissRequest() } }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.close))
        }
    }
}
