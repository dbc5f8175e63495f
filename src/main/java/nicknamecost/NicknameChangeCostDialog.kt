package nicknamecost

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.model3.Cost
import dialog.ConfirmDialog
import kr.landebex.solroro.R

/** Asks whether to change the nickname for what [cost] says; OK calls [onConfirm], Cancel or a dismissal [onDismissRequest]. */
@Composable
fun NicknameChangeCostDialog(cost: Cost, onDismissRequest: () -> Unit, onConfirm: () -> Unit) = ConfirmDialog(
    stringResource(R.string.change_nickname),
    stringResource(R.string.nickname_change_cost, cost.ralveNoAmount.amount, cost.ralveNoAmount.ralveNo.name),
    onDismissRequest,
    onConfirm,
)
