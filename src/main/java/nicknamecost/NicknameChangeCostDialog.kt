package nicknamecost

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.model3.Cost
import app.state5.ProfileDialogContents
import kr.landebex.solroro.R

/** Asks whether to change the nickname for what [cost] says; OK calls [onConfirm], Cancel or a dismissal [onDismissRequest]. */
@Composable
fun NicknameChangeCostDialog(cost: Cost, onDismissRequest: () -> Unit, onConfirm: () -> Unit) = AlertDialog(
    onDismissRequest = onDismissRequest,
    confirmButton = { TextButton(onConfirm) { Text(stringResource(R.string.confirm)) } },
    dismissButton = { TextButton(onDismissRequest) { Text(stringResource(R.string.cancel)) } },
    title = { ProfileDialogContents.changeNicknameTitle() },
    text = { Text(stringResource(R.string.nickname_change_cost, cost.ralveNoAmount.amount, cost.ralveNoAmount.ralveNo.name)) },
)
