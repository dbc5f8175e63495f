package app.ui.popup

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A popup with an icon, a title and one button that closes it (in no file, written from its caller). */
@Composable
fun MessagePopup(titleText: String, buttonText: String, @DrawableRes leadingIcon: Int, onDismissRequest: () -> Unit) = AlertDialog(
    onDismissRequest = onDismissRequest,
    confirmButton = { TextButton(onClick = onDismissRequest) { Text(buttonText) } },
    icon = { Image(painterResource(leadingIcon), null, Modifier.size(64.dp)) },
    title = { Text(titleText) },
)
