/*
 * Declares the alarm operations the screens call, each a suspend function whose outcome comes back
 * as a Kotlin Result, so a caller checks success or failure on the returned value instead of
 * catching around the call.
 */
package ol

import app.model.ArtistTheme
import app.model2.AlarmSetting
import app.model2.Alarms
import app.model2.CouponAlarmRead

/** The notification box and its settings, as the alarm screens use them. */
interface AlarmRepositoryApi {
    suspend fun fetchAlarm(alarmId: Int): Result<CouponAlarmRead>
    suspend fun refreshAlarms(): Result<Unit>
    suspend fun deleteAlarm(alarmId: Int): Result<Unit>
    suspend fun clearAlarms(): Result<Unit>
    suspend fun dismissAlarm(alarmId: Int): Result<Unit>
    suspend fun syncAlarms(): Result<Unit>
    suspend fun saveAlarmLabel(label: String): Result<Unit>
    suspend fun updateAlarmStates(states: List<ArtistTheme>): Result<Unit>
    suspend fun getAlarmList(): Result<List<AlarmSetting>>
    suspend fun getAlarmItems(): Result<Alarms>
    suspend fun getNextAlarm(): Result<Alarms>
    suspend fun getAlarmsById(): Result<Alarms>
    /**
     * Takes one flag for the whole set; no alarm id is passed.
     */
    suspend fun setAlarmsEnabled(enabled: Boolean): Result<Unit>
    suspend fun insertAlarm(alarm: AlarmSetting): Result<Unit>
}
