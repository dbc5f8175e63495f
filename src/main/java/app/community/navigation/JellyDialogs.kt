package app.community.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dialog.ConfirmDialog as PodoalConfirmDialog
import kr.landebex.solroro.R
import popup.AlertPopup

// Source form of pending app/community/navigation/JellyScreens.kt's ShowDismissDialog and CancelOrderDialog (that text
// stays pending as the twin); their PodoalDialog/PodoalConfirmDialog are the built AlertPopup and ConfirmDialog.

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
