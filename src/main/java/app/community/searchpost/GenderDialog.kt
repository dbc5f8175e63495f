package app.community.searchpost

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.data2.ShowTextDialog
import app.model.FlagState
import kotlinx.coroutines.launch
import kr.landebex.solroro.R

// showGenderDialog of SearchPostComponents.kt, over the ShowTextDialog of app.data2: the hall of fame's gender filter.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showGenderDialog(
    modifier: Modifier = Modifier,
    gender: FlagState?,
    onDismissRequest: () -> Unit,
    onClick: (FlagState) -> Unit
) {
    // Opens straight to full height, with no half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    ShowTextDialog(
        modifier,
        sheetState,
        onDismissRequest,
        stringResource(R.string.gender),
        true
    ) {
        Column {
            // One row per FlagState entry, labelled by its enum name; a null gender leaves every
            // row in normal weight.
            FlagState.values().forEach { item ->
                Text(
                    text = item.name,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The choice is reported at once, before the sheet starts hiding.
                            onClick(item)
                            // Hide the sheet first, then report the dismissal
                            coroutineScope.launch { sheetState.hide() }
                                .invokeOnCompletion { onDismissRequest() }
                        }
                        .padding(16.dp),
                    fontWeight = if (item == gender) FontWeight.Bold else FontWeight.Normal
                )
            }
        }
    }
}
