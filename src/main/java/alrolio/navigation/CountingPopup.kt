package alrolio.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R
import popup.AlertPopup

// The counting popup, shown through the one-button popup.AlertPopup (in place of app.ui.dialog.showAlertDialog).

@Composable
fun showCountingPopup(onDismissRequest: () -> Unit) {
    AlertPopup(
        message = stringResource(R.string.popup_galnenor_counting),
        onDismissRequest = onDismissRequest
    )
}
