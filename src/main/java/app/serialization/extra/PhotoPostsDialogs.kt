/*
 * Two popups built on AlertPopup, each closed through the caller's onDismissRequest.
 */
package app.serialization.extra

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R
import popup.AlertPopup

// ShowDismissibleDialog and ExpiredOrderDialog are both shown as an AlertPopup.

@Composable
fun ShowDismissibleDialog(
    onDismissRequest: () -> Unit,
    timeMillis: Long,
) {
    // The message is timeMillis printed as plain decimal digits, so 90000 shows as "90000", not as
    // a formatted time.
    AlertPopup(
        message = timeMillis.toString(),
        onDismissRequest = onDismissRequest,
    )
}

@Composable
fun ExpiredOrderDialog(onDismissRequest: () -> Unit) {
    // The message is the order-expired string resource.
    AlertPopup(
        stringResource(id = R.string.order_details_expire),
        onDismissRequest = onDismissRequest,
    )
}
