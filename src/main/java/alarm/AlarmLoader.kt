/*
 * Deletes an alarm through the repository, then marks that id in the pending list; a failure only
 * reports the error.
 */
package alarm

import app.repository.AlarmRepository

suspend inline fun AlarmListViewModel.toggleAlarm(alarmId: Int) {
    // The cast throws if the repository is not an AlarmRepository.
    val alarmRepository = this.repository as AlarmRepository
    alarmRepository.deleteAlarm(alarmId)
        .onFailure { reportError(it) }
        .onSuccess {
            alarmViewModel.pendingList.value = markAlarmsById(alarmViewModel.pendingList, alarmId)
        }
}
