/*
 * Two fixed alerts share one shape. Each passes two string resources, the Normal status and a
 * picture to showTextAlertDialog, and only forwards onDismissRequest.
 */
package app.navigation.routes

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.screens2.showTextAlertDialog
import dialog.StatusKind
import kr.landebex.solroro.R

// Two picture alerts, shown as app.ui.screens2's title/text/icon alert.

@Composable
fun ShowEndedDialogPlaceholder(
    onDismissRequest: () -> Unit,
) {
    // The arguments are named, so their order here does not depend on the parameter order. This
    // alert uses the fail picture.
    showTextAlertDialog(
        title = stringResource(R.string.select_reward_project_ended),
        text = stringResource(R.string.select_reward_project_next),
        statusKind = StatusKind.Normal,
        icon = R.drawable.popup_img_fail,
        onDismissRequest = onDismissRequest,
    )
}

@Composable
fun ShowInvalidDialog(
    onDismissRequest: () -> Unit,
) {
    // Same layout as the ended alert, with its own strings and the siren picture.
    showTextAlertDialog(
        title = stringResource(R.string.popup_report_received),
        text = stringResource(R.string.popup_deleted_by_operator),
        statusKind = StatusKind.Normal,
        icon = R.drawable.popup_img_siren,
        onDismissRequest = onDismissRequest,
    )
}
