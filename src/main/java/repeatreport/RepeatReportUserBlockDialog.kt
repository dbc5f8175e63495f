package repeatreport

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dialog.ConfirmDialog
import kr.landebex.solroro.R

/** After a report of one already reported: offers to block [message] (the writer's name) as well. */
@Composable
fun RepeatReportUserBlockDialog(message: String, onDismissed: () -> Unit, onConfirmed: () -> Unit) = ConfirmDialog(
    title = stringResource(R.string.block),
    message = stringResource(R.string.user_block_message_report, message),
    onDismissRequest = onDismissed,
    onConfirmClick = onConfirmed,
)
