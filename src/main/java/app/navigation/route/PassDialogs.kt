/*
 * Builds two dialogs on shared dialog components. The pass reset notice fills ImageDialog's slots
 * with private title, body and footer composables. The stop-service confirmation picks its message
 * from the StopTarget. Neither dialog holds state, and every action arrives as a caller's
 * callback.
 */
package app.navigation.route

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog.DialogImageSize
import app.imagedialog.ImageDialog
import dialog.ConfirmDialog as PdlAlertDialog
import entity.StopTarget
import kr.landebex.solroro.R

// ImageDialog/PdlAlertDialog are the picture dialog and ConfirmDialog.

/**
 * Wrapper for [ImageDialog] showing the pass reset event.
 */
@Composable
fun showPassResetDialog(
    onDismissRequest: () -> Unit,
) {
    // The arguments are positional, so their order must match ImageDialog's parameters. The empty
    // lambda fills one slot with nothing, and onDismissRequest is passed twice, so both of those
    // callbacks close the dialog.
    ImageDialog(
        { PassResetDialogTitle() },
        { PassResetDialogBody() },
        DialogImageSize.Large,
        R.drawable.img_event_pass_reset,
        {},
        { PassResetDialogFooter() },
        onDismissRequest,
        onDismissRequest,
    )
}

@Composable
private fun PassResetDialogTitle() = Text(stringResource(R.string.popup_pass_reset_title))

@Composable
private fun PassResetDialogBody() = Column {
    // The bullet is a separate Text in a Row, so a wrapped line stays beside the bullet instead of
    // running under it.
    Row {
        Text("• ")
        Text(stringResource(R.string.popup_pass_reset_text1))
    }
    Row {
        Text("• ")
        Text(stringResource(R.string.popup_pass_reset_text2))
    }
}

@Composable
private fun PassResetDialogFooter() = Text(stringResource(R.string.popup_pass_reset_button))

@Composable
fun showStopServiceDialog(
    target: StopTarget,
    onCancel: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // The confirm button calls onDismissRequest and the dismiss path calls onCancel, so the two
    // callbacks must not be swapped by callers.
    PdlAlertDialog(
        title = stringResource(R.string.popup_stop_lanratro_title),
        message = stringResource(
            when (target) {
                // Subscription and Skimcast share the period text, and only LanraTro has its own
                // message. The when is used as a value with no else, so a new StopTarget constant
                // fails to compile until it is mapped here.
                StopTarget.Subscription -> R.string.popup_stop_period_text
                StopTarget.LanraTro -> R.string.popup_stop_lanratro_text
                StopTarget.Skimcast -> R.string.popup_stop_period_text
            }
        ),
        confirmText = stringResource(R.string.popup_stop_move),
        dismissText = stringResource(R.string.select_reward_pop_payment_continue),
        onConfirmClick = onDismissRequest,
        onDismissRequest = onCancel,
    )
}
