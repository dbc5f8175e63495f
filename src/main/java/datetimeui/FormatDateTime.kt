package datetimeui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dateformat.DateFormat
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

/** A time in the format's pattern, in the device's zone. */
@Composable
fun formatDateTime(dateTime: Instant, format: DateFormat): String =
    app.ui5.formatDateTime(dateTime, stringResource(format.pattern), TimeZone.currentSystemDefault())
