/*
 * Pairs an enum of popup kinds with a composable of the same name that switches on it to render a
 * single Text from a string resource.
 */
package app.community.join

import androidx.compose.runtime.Composable
import app.community.ui4.stringResource
import androidx.compose.material3.Text
import kr.landebex.solroro.R

// Button labels for the one-button popup and the two-button join dialog.
internal enum class PopupDialogContent {
    OneButton,
    TwoButton
}

@Composable
internal fun PopupDialogContent(popupDialogContent: PopupDialogContent) {
    // The when covers both constants without an else branch, so adding a constant stops
    // compilation until it is given a label.
    when (popupDialogContent) {
        PopupDialogContent.OneButton -> {
            Text(
                text = R.string.confirm.stringResource()
            )
        }

        PopupDialogContent.TwoButton -> {
            Text(
                text = R.string.join.stringResource()
            )
        }
    }
}
