/*
 * Builds the app's modal bottom sheets in layers: ShowTextDialog wraps its title string and calls
 * ShowDialogWithState, which puts a title row and an optional close button into the drag-handle
 * slot of ShowDialog, which draws the Material3 sheet itself. Each layer passes the same
 * SheetState and onDismissRequest down, so closing by the button, a swipe or the back key ends at
 * the caller's one callback. The JVM name groups these top-level functions under DialogUtils for
 * Java callers.
 */
@file:JvmName("DialogUtils")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.data2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.LocalAppColors
import theme.LocalAppTypography
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.launch
import kr.landebex.solroro.R

/**
 * A bottom sheet over [content] on [backgroundColor]; [dialogContent] is its handle, [cancellable] lets the back
 * key close it. Its compiled restart lambda is app.ui7.ComposeLambdaWrapper; the sheet's colours come from the app's scheme.
 */
@Composable
@JvmName("ShowDialog")
fun ShowDialog(
    modifier: Modifier = Modifier,
    state: SheetState = rememberModalBottomSheetState(),
    backgroundColor: Color = LocalAppColors.current.sheetBackground,
    onDismissRequest: () -> Unit,
    dialogContent: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() },
    cancellable: Boolean = true,
    content: @Composable () -> Unit,
) {
    // The sheet's own window insets are set to zero below, so the navigation bar's height is
    // measured here and applied as padding inside the content instead.
    val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = state,
        shape = RoundedCornerShape(0.dp),
        containerColor = backgroundColor,
        tonalElevation = 0.dp,
        properties = remember(cancellable) { ModalBottomSheetProperties(shouldDismissOnBackPress = cancellable) },
        dragHandle = { dialogContent() },
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
    ) {
        // Painting backgroundColor here as well keeps the bottom padding area in the sheet's
        // colour.
        Column(Modifier.background(backgroundColor).padding(bottom = bottomPadding)) {
            content()
        }
    }
}

/** A bottom sheet titled [text] over [dialogContent]: [ShowDialogWithState] with a plain title. */
@Composable
@JvmName("ShowTextDialog")
fun ShowTextDialog(modifier: Modifier, state: SheetState, onDismissRequest: () -> Unit, text: String = "", cancellable: Boolean = false, cancellableES: Boolean = true, dialogContent: @Composable () -> Unit) {
    // A plain String becomes an unstyled AnnotatedString; by default there is no close button, and
    // the back key still closes the sheet.
    ShowDialogWithState(modifier, state, onDismissRequest, AnnotatedString(text), cancellable, cancellableES, dialogContent)
}

/**
 * A bottom sheet titled [annotatedText] over [dialogContent]: [cancellable] adds a close button to the title, which hides the sheet and
 * then dismisses it; [cancellableES] lets the back key close it.
 */
@Composable
@JvmName("ShowDialogWithState")
fun ShowDialogWithState(modifier: Modifier, state: SheetState, onDismissRequest: () -> Unit, annotatedText: AnnotatedString, cancellable: Boolean, cancellableES: Boolean = true, dialogContent: @Composable () -> Unit) {
    // The scope is tied to this composition, so a hide started by the close button is cancelled if
    // the sheet leaves the composition.
    val scope = rememberCoroutineScope()
    ShowDialog(modifier, state, onDismissRequest = onDismissRequest, cancellable = cancellableES, dialogContent = {
        Row(Modifier.fillMaxWidth().padding(start = 16.dp, top = 20.dp, end = 8.dp, bottom = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title all the width the close button leaves, which keeps the
            // button at the row's end.
            Text(annotatedText, Modifier.weight(1f), color = LocalAppColors.current.defaultText, style = LocalAppTypography.current.title)
            if (cancellable) {
                // Hiding first lets the sheet animate away; onDismissRequest runs once the hide
                // job completes, whether it finished or was cancelled.
                TextButton({ scope.launch { state.hide() }.invokeOnCompletion { onDismissRequest() } }) { Text(stringResource(R.string.close)) }
            }
        }
    }) {
        dialogContent()
    }
}
