/*
 * Implements the alarm repository API by handing each operation to AlarmsRepository inside
 * runCatching, so every method returns a Result. Most methods also pass a failure through
 * throwAppError via recoverCatching. Network models are turned into app models with the
 * toAlarmSetting, toAlarmItems and toAlarmItemsById extensions. Two methods write a hasNew flag
 * into the store's data through updateStore. getAlarmsById reads the current artist themes from
 * the user profile state to decide which ids to request.
 */
package app.repository

import scopes.ScopeProvider
import app.model.ArtistTheme
import app.ui5.updateStore
import kb.toAlarmSetting
import kb.toNetworkAlarm
import app.model2.AlarmSetting
import app.model2.CouponAlarmRead
import kotlinx.coroutines.flow.first
import pc.toAlarmItems
import pc.toAlarmItemsById
import app.data3.AlarmsRepository
import errors.failureOf as throwAppError
import app.model2.Alarms
import app.user.UserProfileState

class AlarmRepository(
    private val config: UserProfileState,
    private val store: ScopeProvider,
    private val alarmsNetworkDataSource: AlarmsRepository) : ol.AlarmRepositoryApi {

    private val storeUpdates = store.updates

    /**
     * Only the expired flag of the network read reaches the caller; any other fields of the
     * response are dropped.
     */
    override suspend fun fetchAlarm(alarmId: Int): Result<CouponAlarmRead> = runCatching {
        val read = alarmsNetworkDataSource.getAlarm(alarmId)
        CouponAlarmRead(read.isExpired)
    }.recoverCatching { throwAppError(it) }

    override suspend fun refreshAlarms(): Result<Unit> = runCatching {
        alarmsNetworkDataSource.syncAlarms()
    }.recoverCatching { throwAppError(it) }

    override suspend fun deleteAlarm(alarmId: Int): Result<Unit> = runCatching {
        alarmsNetworkDataSource.dismissAlarm(alarmId)
    }.recoverCatching { throwAppError(it) }

    override suspend fun clearAlarms(): Result<Unit> = runCatching {
        alarmsNetworkDataSource.refreshAlarms()
    }.recoverCatching { throwAppError(it) }

    override suspend fun dismissAlarm(alarmId: Int): Result<Unit> = runCatching {
        alarmsNetworkDataSource.snoozeAlarm(alarmId)
    }.recoverCatching { throwAppError(it) }

    override suspend fun syncAlarms(): Result<Unit> = runCatching {
        alarmsNetworkDataSource.clearAlarms()
    }.recoverCatching { throwAppError(it) }

    override suspend fun saveAlarmLabel(label: String): Result<Unit> = runCatching {
        alarmsNetworkDataSource.createAlarm(label)
    }.recoverCatching { throwAppError(it) }

    override suspend fun updateAlarmStates(states: List<ArtistTheme>): Result<Unit> = runCatching {
        // Ids that are not numeric are sent as -1
        val ids = states.map { state -> state.id.toLongOrNull() ?: -1L }
        // The store is written only after this call returns, so a failed request leaves hasNew
        // unchanged. For example, ids "12" and "x" are sent as [12, -1].
        val result = alarmsNetworkDataSource.createAlarms(ids)
        store.data.updateStore { hasNew = result.hasNew }
    }.recoverCatching { throwAppError(it) }

    /**
     * Alarms are ordered by ascending type code before mapping. Failures here come back in the
     * Result as caught, without going through throwAppError.
     */
    override suspend fun getAlarmList(): Result<List<AlarmSetting>> {
        return runCatching {
            val networkAlarms = alarmsNetworkDataSource.getAlarmList()
            networkAlarms
                .sortedBy { it.type.code }
                .map { it.toAlarmSetting() }
        }
    }

    override suspend fun getAlarmItems(): Result<Alarms> {
        return runCatching {
            val networkAlarms = alarmsNetworkDataSource.getAlarmSettings()
            networkAlarms.toAlarmItems()
        }.recoverCatching { throwAppError(it) }
    }

    override suspend fun getNextAlarm(): Result<Alarms> {
        return runCatching {
            val networkAlarms = alarmsNetworkDataSource.getDefaultAlarm()
            networkAlarms.toAlarmItems()
        }.recoverCatching { throwAppError(it) }
    }

    override suspend fun getAlarmsById(): Result<Alarms> = runCatching {
        // first() suspends until artistThemes emits, then uses that single snapshot; later
        // emissions do not affect this call.
        val theme = config.artistThemes.first()
        val ids = theme.map { it.id }

        // If two themes share an id, associateBy keeps the later one. The ids list above still
        // contains both entries.
        val mapped = theme.associateBy { it.id }

        val networkAlarms = alarmsNetworkDataSource.updateAlarms(ids)
        networkAlarms.toAlarmItemsById(mapped)
    }.recoverCatching { throwAppError(it) }

    /**
     * Only the local store flag changes here; no network request is made.
     */
    override suspend fun setAlarmsEnabled(enabled: Boolean): Result<Unit> {
        return runCatching {
            store.data.updateStore { hasNew = enabled }
        }
    }

    /**
     * The setting is converted to its network form before scheduling, so the fields sent are
     * whatever toNetworkAlarm maps.
     */
    override suspend fun insertAlarm(alarm: AlarmSetting): Result<Unit> = runCatching {
        alarmsNetworkDataSource.scheduleAlarm(alarm.toNetworkAlarm())
    }.recoverCatching { throwAppError(it) }

}
