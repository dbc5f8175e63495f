package app.ui.popup

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import popup.AlertPopup

/** A popup with an icon, a title and one button that closes it. */
@Composable
fun MessagePopup(titleText: String, buttonText: String, @DrawableRes leadingIcon: Int, onDismissRequest: () -> Unit) =
    AlertPopup(message = titleText, imageRes = leadingIcon, buttonText = buttonText, onDismissRequest = onDismissRequest)
