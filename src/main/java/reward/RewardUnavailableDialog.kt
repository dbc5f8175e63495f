package reward

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R

/** The chosen rewards can't be checked out now (too many checkouts at once); OK calls [onConfirm]. */
@Composable
fun RewardUnavailableDialog(onConfirm: () -> Unit) = AlertDialog(
    onDismissRequest = onConfirm,
    confirmButton = { TextButton(onConfirm) { Text(stringResource(R.string.confirm)) } },
    text = { Text(stringResource(R.string.punch_try_again_later)) },
)
