package app.serialization.extra

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R
import popup.AlertPopup

// Source form of pending app/serialization/extra/PhotoPostsScreens.2.kt's ShowDismissibleDialog and ExpiredOrderDialog
// (that text stays pending as the twin); their ContentDialog/MessageDialog are the built AlertPopup.

@Composable
fun ShowDismissibleDialog(
    onDismissRequest: () -> Unit,
    timeMillis: Long,
) {
    AlertPopup(
        message = timeMillis.toString(),
        onDismissRequest = onDismissRequest,
    )
}

@Composable
fun ExpiredOrderDialog(onDismissRequest: () -> Unit) {
    AlertPopup(
        stringResource(id = R.string.order_details_expire),
        onDismissRequest = onDismissRequest,
    )
}
