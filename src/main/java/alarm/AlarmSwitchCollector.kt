/*
 * Fetches one alarm, marks its id in the alarm list, and passes the fetched alarm's expiry flag to
 * the caller.
 */
package alarm

import app.repository.AlarmRepository

suspend inline fun AlarmListViewModel.runAction(alarmId: Int, callback: (Boolean) -> Unit) {
    val alarmRepository = this.repository as AlarmRepository
    alarmRepository.fetchAlarm(alarmId)
        .onFailure { reportError(it) }
        .onSuccess {
            alarmViewModel.alarmList.value = markAlarmsById(alarmViewModel.alarmList, alarmId)
            // The callback runs only on success and after the list is updated; on failure it is
            // never called.
            callback(it.isExpired)
        }
}
