package dates

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.compose2.DateTimeFormat
import app.ui5.formatDateTime
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

/** A date as the screens show it: the format's pattern applied to the time in the device's zone. */
@Composable
fun formatDate(time: Instant, format: DateTimeFormat): String =
    formatDateTime(time, stringResource(format.pattern), TimeZone.currentSystemDefault())
