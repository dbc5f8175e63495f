package app.community.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dialog.ConfirmDialog as PodoalConfirmDialog
import kr.landebex.solroro.R
import popup.AlertPopup

// JellyScreens' ShowDismissDialog and CancelOrderDialog; their PodoalDialog/PodoalConfirmDialog are AlertPopup and
// ConfirmDialog.

@Composable
fun ShowDismissDialog(
    onDismissRequest: () -> Unit,
) {
    AlertPopup(
        title = stringResource(R.string.jelly_held),
        message = stringResource(R.string.jelly_pay_cannot_exchage),
        onDismissRequest = onDismissRequest,
    )
}

@Composable
fun CancelOrderDialog(
    onDismissRequest: () -> Unit,
    onCancelClick: () -> Unit,
) {
    PodoalConfirmDialog(
        title = stringResource(R.string.order_details_pop_confirm_cancel),
        message = "",
        dismissText = stringResource(R.string.go_back),
        confirmText = stringResource(R.string.order_confirm_cancel),
        onDismissRequest = onDismissRequest,
        onConfirmClick = onCancelClick,
    )
}
