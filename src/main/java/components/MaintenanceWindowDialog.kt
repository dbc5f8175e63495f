package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import kotlin.time.Duration
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kr.landebex.solroro.R
import popup.AlertPopup

/**
 * The companion's MaintenanceWindowDialog. The popup.AlertPopup (in place of the compiled AppDialog,
 * MaintenanceDialogSlots and MaintenanceRemainingTime) shows the title, the icon, the time left and the quit button.
 */
@Composable
fun MaintenanceWindowDialog(
    startDateTime: Instant,
    endDateTime: Instant,
    onClick: () -> Unit
) {
    // Time left until the end of maintenance, never negative.
    val remaining = remember(startDateTime, endDateTime) {
        (endDateTime - Clock.System.now()).coerceAtLeast(Duration.ZERO)
    }
    val hours = remember(remaining) { remaining.inWholeHours }
    // Minutes are the rest after whole hours. For example, 125 minutes left shows as 2
    // hours and 5 minutes.
    val minutes = remember(remaining) { remaining.inWholeMinutes.mod(60L) }
    AlertPopup(
        message = stringResource(R.string.maintenance_dialog_remaining_time, hours, minutes),
        imageRes = R.drawable.ic_maintenance_dialog,
        title = stringResource(R.string.maintenance_dialog_title),
        buttonText = stringResource(R.string.maintenance_dialog_confirm),
        onDismissRequest = onClick,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    )
}
