package bradevex

import androidx.lifecycle.viewModelScope
import app.fragments.ErrorViewModel
import app.model2.UserCurrency
import app.repository.FavoriteArtistRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import timezone.TimeZoneProvider

/**
 * The wallet history screen's state (SolroroFragment): the month whose logs the pages show, and the
 * user's currencies that its header shows. Its pages (SolroroViewModel.periodState) reload when the
 * month changes.
 */
class BradeVexViewModel(
    private val userRepository: FavoriteArtistRepository,
    val timeZoneProvider: TimeZoneProvider
) : ErrorViewModel() {
    /** The day picked in the date picker; this month's when nothing was picked. */
    val selectedDate = MutableStateFlow(Clock.System.todayIn(TimeZone.currentSystemDefault()))

    val dateSelection: StateFlow<kotlinx.datetime.LocalDate> = selectedDate.asStateFlow()

    /** The user's balance of each currency (users/currencies), fetched as the screen opens. */
    val tabs: StateFlow<List<UserCurrency>> = userRepository.sortedArtists.asStateFlow()

    init {
        viewModelScope.launch { userRepository.storeArtists().onFailure { reportError(it) } }
    }
}
