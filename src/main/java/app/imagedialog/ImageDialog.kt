/*
 * Shows a dialog on a rounded card whose text parts are composables supplied by the caller. The
 * caller owns their styling, and this function fixes only their order, the 8dp gaps and the
 * picture's height. A back press reports to onDismissRequest, and a tap outside does so only while
 * dismissOnClickOutside is true.
 */
package app.imagedialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.dialog.DialogImageSize

/** A dialog of a title, a description, a picture, a notice and a confirm button (its content), stacked and centred. */
@Composable
fun ImageDialog(
    title: @Composable () -> Unit,
    description: @Composable () -> Unit,
    imageSize: DialogImageSize,
    imageResId: Int,
    notice: @Composable () -> Unit,
    confirmContent: @Composable () -> Unit,
    onDismissRequest: () -> Unit,
    onConfirmClick: () -> Unit,
    dismissOnClickOutside: Boolean = true,
) = Dialog(onDismissRequest, DialogProperties(dismissOnClickOutside = dismissOnClickOutside)) {
    // The card has 16dp rounded corners, and the column inside it has 24dp padding on every side.
    Surface(shape = androidx.compose.foundation.shape.RoundedCornerShape(16.dp)) {
        Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            title()
            description()
            // Only the picture's height is set, from imageSize. It has no content description, so
            // screen readers skip it.
            Image(painterResource(imageResId), null, Modifier.height(imageSize.height))
            notice()
            // The button spans the card's width and calls only onConfirmClick, so closing the
            // dialog after a confirm is left to the caller.
            TextButton(onConfirmClick, Modifier.fillMaxWidth()) { confirmContent() }
        }
    }
}
