/*
 * Handles one alarm while the refreshing flag is raised. Read alarms skip the repository and call
 * back at once. Unread ones are dismissed, marked in loadState, then called back.
 */
package alarm

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.model2.Alarm
import app.repository.AlarmRepository
import kotlin.time.Duration.Companion.milliseconds

suspend inline fun AlarmListViewModel.loadAlarm(payload: Alarm, callback: () -> Unit) {
    isRefreshing.update { true }
    if (payload.isRead) {
        callback()
    } else {
        val alarmRepository = this.repository as AlarmRepository
        alarmRepository.dismissAlarm(payload.id)
            .onFailure { reportError(it) }
            .onSuccess {
                // On failure neither the list update nor the callback happens.
                alarmViewModel.loadState.value = markAlarmsById(alarmViewModel.loadState, payload.id)
                callback()
            }
    }
    // The flag is cleared after this 100 ms pause on every path, failure included.
    delay(100.milliseconds)
    isRefreshing.update { false }
}
