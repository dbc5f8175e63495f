/*
 * Shows a Material 3 date picker dialog limited to days up to maxDate and, when minDate is given,
 * from minDate onwards, and reports the chosen day as a LocalDate. Days are converted to epoch
 * milliseconds at UTC midnight in both directions, so the picker's values and the LocalDate
 * arguments fall on the same day boundary.
 */
package datepicker

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime

/** A date choice (the event forms' birth date): [initialDate] shown, dates after [maxDate] (or before [minDate], where given) not selectable; OK hands the choice to [onDateSelected]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateSelectDialog(title: String, maxDate: LocalDate, initialDate: LocalDate, onDateSelected: (LocalDate) -> Unit, minDate: LocalDate? = null, onDismissRequest: () -> Unit) {
    // Converts a date to epoch milliseconds at the start of that day in UTC; for example,
    // 1970-01-02 gives 86400000.
    fun LocalDate.millis() = atStartOfDayIn(TimeZone.UTC).toEpochMilliseconds()
    val state = rememberDatePickerState(initialSelectedDateMillis = initialDate.millis(), selectableDates = object : SelectableDates {
        // Both bounds are inclusive, and when minDate is null only maxDate limits the range.
        override fun isSelectableDate(utcTimeMillis: Long) = utcTimeMillis <= maxDate.millis() && (minDate == null || utcTimeMillis >= minDate.millis())
    })
    DatePickerDialog(onDismissRequest, confirmButton = {
        TextButton({
            // If nothing is selected, the callback is skipped, but the dialog still closes on the
            // next line.
            state.selectedDateMillis?.let { onDateSelected(Instant.fromEpochMilliseconds(it).toLocalDateTime(TimeZone.UTC).date) }
            onDismissRequest()
        }) { Text(stringResource(android.R.string.ok)) }
    }) { DatePicker(state, title = { Text(title, Modifier.padding(16.dp)) }) }
}
