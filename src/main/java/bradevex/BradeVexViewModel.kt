package bradevex

import app.fragments.ErrorViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn

/**
 * The wallet history screen's state (SolroroFragment): the month whose logs the pages show. Its
 * pages (SolroroViewModel.periodState) reload when it changes.
 */
class BradeVexViewModel : ErrorViewModel() {
    /** The day picked in the date picker; this month's when nothing was picked. */
    val selectedDate = MutableStateFlow(Clock.System.todayIn(TimeZone.currentSystemDefault()))

    val dateSelection: StateFlow<kotlinx.datetime.LocalDate> = selectedDate.asStateFlow()
}
