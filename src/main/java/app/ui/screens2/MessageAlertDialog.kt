package app.ui.screens2

import androidx.compose.runtime.Composable

/** A message with one button; the button and a dismissal both call [onConfirmation]. */
@Composable
fun showTextAlertDialog(message: String, onConfirmationButtonText: String, onConfirmation: () -> Unit) =
    showTextAlertDialog(title = message, confirmText = onConfirmationButtonText, onDismissRequest = onConfirmation)
