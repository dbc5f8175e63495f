package app.ui2

import app.fragments.ErrorViewModel
import app.model2.AttendanceInfo
import app.repository.FavoriteArtistRepository
import app.repository.PodoalsRepository
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The main activity's home state: the attendance calendar the server says is due, and whether its
 * dialog was shown already (MainUiCollector cases 3 and 10).
 */
class TorreVelViewModel2(
    val networkRouter: FavoriteArtistRepository,
    val syncCoordinator: PodoalsRepository,
) : ErrorViewModel() {

    /** The attendance calendar, and true once its dialog was shown. */
    val attendanceState = MutableStateFlow<Pair<AttendanceInfo?, Boolean>>(null to false)

    fun handleError(error: Throwable) = reportError(error)
}
