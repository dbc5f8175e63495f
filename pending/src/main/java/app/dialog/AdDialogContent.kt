/*
 * Builds the content of a dialog that asks the user to pick an instant between minValue and
 * maxValue under a centred message. The chosen instant lives in saveable state, so it survives
 * recreation. Cancel and confirm buttons sit below the picker, and confirm passes that state on to
 * ConfirmSelectionAction.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.DialogCornerRadius
import app.theme.LocalThemeColors
import app.theme.LocalThemeTypography
import app.ui.support.Instant2
import buttons.DialogButtons
import picker.InstantPicker

/**
 * Returns a composable lambda rather than being composable itself, so the caller must invoke the
 * result inside a composition; rememberSaveable has no keys, so a later change to initialValue
 * does not reset the selection.
 */
fun AdDialogContent(
    initialValue: Instant2,
    onClick: () -> Unit,
    dismissible: Boolean,
    cancelable: Boolean,
    onConfirm: (Instant2) -> Unit,
    message: String,
    minValue: Instant2,
    maxValue: Instant2
): @Composable () -> Unit = {
    val selected = rememberSaveable { mutableStateOf(initialValue) }
    Column(
        modifier = Modifier.background(
            LocalThemeColors.current.dialogBackground,
            RoundedCornerShape(DialogCornerRadius)
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the title and the picker get the 24dp top and side padding; the buttons sit outside
        // this column and span the outer column's full width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Overrides LocalTextStyle only for the Text inside, giving the message the
            // dialog-title typography with centred alignment.
            CompositionLocalProvider(
                LocalTextStyle provides LocalThemeTypography.current.dialogTitle.copy(textAlign = TextAlign.Center)
            ) {
                Text(text = message)
            }
            Box(modifier = Modifier.drawWithContent { drawContent() }) {
                // Each value the user picks is written into selected, while the picker itself is
                // always started from initialValue and bounded by minValue and maxValue.
                InstantPicker(null, minValue, maxValue, initialValue, dismissible, cancelable) {
                    selected.value = it
                }
            }
        }
        // Cancel calls onClick directly; confirm receives the selected state holder itself, not a
        // snapshot of its value.
        DialogButtons(
            onCancel = onClick,
            onConfirm = ConfirmSelectionAction(dismissible, cancelable, onConfirm, onClick, selected)
        )
    }
}
