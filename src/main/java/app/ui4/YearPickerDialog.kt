package app.ui4

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.datetime.LocalDate
import kr.landebex.solroro.dialog.date.DialogDatePicker

/**
 * A date picker of [title] from [minDate]'s year to [maxDate], [selectedDate] shown first, with months and days only
 * where asked: the app's picker dialog (DialogDatePicker) shown from a composable. [onDismiss] follows its closing,
 * picked or cancelled.
 */
@Composable
fun YearPickerDialog(
    title: String,
    minDate: LocalDate,
    maxDate: LocalDate,
    selectedDate: LocalDate,
    displayMonths: Boolean,
    displayDaysOfMonth: Boolean,
    onDateSelected: (LocalDate) -> Unit,
    onDismiss: () -> Unit,
) {
    val activity = LocalActivity.current as FragmentActivity
    val selected = rememberUpdatedState(onDateSelected)
    val dismissed = rememberUpdatedState(onDismiss)
    DisposableEffect(Unit) {
        val picker = DialogDatePicker(title, reversedYears = true, minYear = minDate.year, displayMonths = displayMonths,
            displayDaysOfMonth = displayDaysOfMonth, defaultYear = selectedDate.year, defaultMonth = selectedDate.monthNumber,
            defaultDay = selectedDate.dayOfMonth, maxDate = maxDate, onDateSelected = { selected.value(it) })
        picker.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) dismissed.value() })
        picker.show(activity.supportFragmentManager, null)
        onDispose { if (picker.isAdded) picker.dismissAllowingStateLoss() }
    }
}
