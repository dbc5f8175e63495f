package app.ui.util3

import androidx.compose.runtime.Composable
import app.format.DateFormat
import app.time.DateTime

/** A date in one of the screens' formats (dates.formatDate). */
@Composable
fun formatDate(time: DateTime, format: DateFormat): String = dates.formatDate(time, format)
