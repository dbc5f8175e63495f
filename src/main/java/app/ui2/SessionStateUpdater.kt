package app.ui2

import app.model2.AttendanceInfo
import kotlinx.coroutines.flow.update

suspend fun SessionStateUpdater(owner: TorreVelViewModel2) {
    owner.syncCoordinator.loadMatches()
        .onFailure(owner::handleError)
        .onSuccess { attendance: AttendanceInfo ->
            if (attendance.day >= 0 && !owner.attendanceState.value.second) {
                // Applied only when day is non-negative and the dialog was not
                // shown yet.
                owner.attendanceState.update { current -> current.copy(attendance) }
            }
        }
}
