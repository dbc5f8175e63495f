package votedialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dialog.HeaderComposables
import kr.landebex.solroro.R

/** The vote has ended while it was shown: its only button ([onConfirm]) leaves it. */
@Composable
fun VoteEndedDialog(onConfirm: () -> Unit) =
    HeaderComposables.MessageDialog(stringResource(R.string.popup_vote_ended), cancelable = false, onConfirm = onConfirm)
