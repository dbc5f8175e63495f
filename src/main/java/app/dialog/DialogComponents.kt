/*
 * Shows dialog content inside a platform Dialog window, or inside a full-size centred Box during
 * inspection-mode previews. Both paths wrap the content in DialogContent, which limits its width.
 */
package app.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import screen.currentScreenSize

/**
 * Lower bound for dialog width; DialogContent passes it down to the content as a minimum
 * constraint.
 */
val MinDialogWidth = 280.dp

/**
 * Upper bound that caps the 80%-of-screen width on wide screens.
 */
val MaxDialogWidth = 360.dp

@Composable
fun ScreenDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit
) {
    // The preview path never calls onDismissRequest and ignores properties, because no real window
    // is created.
    if (LocalInspectionMode.current) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            DialogContent(
                content = content
            )
        }
    } else {
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = properties,
            content = { DialogContent(content = content) }
        )
    }
}

@Composable
fun DialogContent(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // at most 80% of the screen width, capped at MaxDialogWidth
    val maxWidth = min(currentScreenSize().width * 0.8f, MaxDialogWidth)
    // Example: on a 500dp-wide screen, 80% is 400dp, which min caps to 360dp, so the dialog
    // measures between 280dp and 360dp.
    val dialogModifier = modifier.sizeIn(
        minWidth = MinDialogWidth,
        maxWidth = maxWidth
    )
    Box(modifier = dialogModifier, propagateMinConstraints = true) {
        // wrapContentSize lets the content measure below the propagated minimum, and it centres
        // the content within that minimum-sized space.
        Box(modifier = Modifier.wrapContentSize()) { content() }
    }
}
