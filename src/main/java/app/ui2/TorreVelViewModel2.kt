package app.ui2

import app.fragments.ErrorViewModel
import app.model2.AttendanceInfo
import app.model2.Meals
import app.repository.FavoriteArtistRepository
import app.repository.PodoalsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import timezone.TimeZoneProvider

/**
 * The main activity's home state: the attendance calendar the server says is due, and whether its
 * dialog was shown already (MainUiCollector cases 3 and 10); the same for the meal reward.
 */
class TorreVelViewModel2(
    val networkRouter: FavoriteArtistRepository,
    val syncCoordinator: PodoalsRepository,
    val timeZoneProvider: TimeZoneProvider,
) : ErrorViewModel() {

    /** The attendance calendar, and true once its dialog was shown. */
    val attendanceState = MutableStateFlow<Pair<AttendanceInfo?, Boolean>>(null to false)

    /** The meal reward the server says is due (MainUiCollector cases 3 and 11), and true once its dialog was shown. */
    val mealRewardState = MutableStateFlow<Pair<Meals?, Boolean>>(null to false)

    fun handleError(error: Throwable) = reportError(error)
}
