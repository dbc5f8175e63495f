package emailerror

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dialog.HeaderComposables
import kr.landebex.solroro.R

/** The sign-up's refusal of an account without an e-mail address; its button ([onConfirm]) closes it. */
@Composable
fun NoEmailErrorDialog(onConfirm: () -> Unit) =
    HeaderComposables.MessageDialog(stringResource(R.string.popup_no_email), cancelable = false, onConfirm = onConfirm)
