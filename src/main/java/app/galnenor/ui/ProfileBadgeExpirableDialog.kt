package app.galnenor.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.badge.ProfileBadgeDialogTitle
import app.format.DateFormat
import app.model3.ExpiresAt
import app.ui.util3.formatDate
import dialog.ConfirmDialog
import kr.landebex.solroro.R
import app.model3.NotificationsState as ProfileBadgeExpirable

// The badge's expiry notice in a dialog.ConfirmDialog (OK and Cancel).

@Composable
fun ProfileBadgeExpirableDialog(
    profileBadgeExpirable: ProfileBadgeExpirable,
    onDismissRequest: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    // An unlimited badge has no end date. The empty string makes the dialog below show no body
    // text.
    val expiryText = when (profileBadgeExpirable) {
        is ExpiresAt -> {
            stringResource(
                id = R.string.galnenor_end_date,
                formatDate(profileBadgeExpirable.endDateTime, DateFormat.DateTime2),
            )
        }

        // Unlimited, the other form of a badge's expiry (the compiled caller hands the NotificationsState in).
        else -> ""
    }
    ConfirmDialog(
        title = ProfileBadgeDialogTitle,
        message = expiryText,
        onDismissRequest = onDismissRequest,
        onConfirmClick = onConfirmClick,
    )
}
