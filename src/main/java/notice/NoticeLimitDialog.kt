package notice

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R

/** No more notices may be posted in the community; OK closes it. */
@Composable
fun NoticeLimitDialog(onDismissRequest: () -> Unit) = AlertDialog(
    onDismissRequest = onDismissRequest,
    confirmButton = { TextButton(onDismissRequest) { Text(stringResource(R.string.confirm)) } },
    text = { Text(stringResource(R.string.notice_limit_message)) },
)
