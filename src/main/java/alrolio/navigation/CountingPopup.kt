package alrolio.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R
import popup.AlertPopup

// Source form of showCountingPopup of pending alrolio/navigation/OrderScreenComponents.kt (the twin stays there);
// its app.ui.dialog.showAlertDialog stands in no file: the built one-button popup.AlertPopup does the same.

@Composable
fun showCountingPopup(onDismissRequest: () -> Unit) {
    AlertPopup(
        message = stringResource(R.string.popup_galnenor_counting),
        onDismissRequest = onDismissRequest
    )
}
