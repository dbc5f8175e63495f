/*
 * Shows a modal bottom sheet in which the user picks one to five stars and confirms.
 * showRatingDialog creates the sheet state and a coroutine scope and passes both to RatingContent.
 * RatingContent's confirm button reports the rating, animates the sheet closed and then calls
 * onDismissRequest. The chosen rating lives only in RatingContent's remembered state, so it starts
 * at zero each time the content enters the composition.
 */
package rating

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import sheet.AppModalBottomSheet

/**
 * The rating sheet; its caller (app/ui/components2/UiComposables.kt) imports it from this package.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showRatingDialog(
    modifier: Modifier = Modifier,
    onRatingComplete: (rating: Int) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open fully, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The scope is tied to this composition, so a hide animation launched from the confirm button
    // is cancelled if the sheet leaves it.
    val scope = rememberCoroutineScope()

    AppModalBottomSheet(
        modifier = modifier,
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
        showDragHandle = true,
    ) {
        // The same sheetState must reach RatingContent so that hide() animates the sheet actually
        // on screen.
        RatingContent(
            onRatingComplete = onRatingComplete,
            scope = scope,
            sheetState = sheetState,
            onDismissRequest = onDismissRequest
        )
    }
}

/**
 * The sheet's body (with the rating dialog's texts): five stars,
 * and a confirm that, once a star is chosen, hands on the rating and closes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RatingContent(
    onRatingComplete: (rating: Int) -> Unit,
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
) {
    // Zero means no star is chosen yet, which keeps the confirm button disabled.
    var rating by remember { mutableIntStateOf(0) }
    Column(Modifier.fillMaxWidth().padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.rating_title))
        Text(stringResource(R.string.rating_content))
        Row(Modifier.padding(vertical = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Tapping star n sets the rating to n. For example, tapping the third star colours
            // stars 1 to 3 gold and leaves 4 and 5 grey.
            for (star in 1..5) {
                Text("★", Modifier.clickable { rating = star }, color = if (star <= rating) Color(0xFFFFB800) else Color(0xFFC8C8D4), fontSize = 36.sp)
            }
        }
        // The rating is reported before the hide starts. invokeOnCompletion then calls
        // onDismissRequest once the animation job ends, whether it finishes or is cancelled.
        Button(
            onClick = {
                onRatingComplete(rating)
                scope.launch { sheetState.hide() }.invokeOnCompletion { onDismissRequest() }
            },
            enabled = rating > 0,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.rating_confirm)) }
    }
}
