package app.user

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Instant

class UserPreferencesRepository(
    val userPreferences: DataStore<Preferences>,
    val eventPassInfo: DataStore<EventPassInfo>,
) {

    /**
     * distinctUntilChanged drops an emission equal to the previous one, so a write that leaves
     * this value unchanged does not re-notify collectors.
     */
    val eventPassState = eventPassInfo.data.map {
        // An empty date-time (nothing stored yet) maps to epoch zero instead of being parsed.
        EventPassInfoData(
            it.id,
            if (it.openDateTime.isEmpty()) Instant.fromEpochMilliseconds(0L) else Instant.parse(it.openDateTime),
            if (it.closeDateTime.isEmpty()) Instant.fromEpochMilliseconds(0L) else Instant.parse(it.closeDateTime),
            it.isEnd,
            it.hasNew,
        )
    }.distinctUntilChanged()
    val userPreferencesState = userPreferences.data.map { it[SettingsKeys.hasNewGiftsKey] ?: false }.distinctUntilChanged()
    val hasNewGift get() = userPreferencesState
    val userSettingsState = userPreferences.data.map { it[SettingsKeys.attendancePopupImageUrlKey] ?: "" }.distinctUntilChanged()
    val userOptionsState = userPreferences.data.map { it[SettingsKeys.galnenorPopupImageUrlKey] ?: "" }.distinctUntilChanged()
    val userFlagsState = userPreferences.data.map { it[SettingsKeys.adRewardPopupImageUrlKey] ?: "" }.distinctUntilChanged()

    /**
     * Empties both stores, eventPassInfo first; if that write throws, userPreferences is left
     * untouched.
     */
    internal suspend fun syncPreferences() {
        eventPassInfo.updateData { EventPassInfo.getDefaultInstance() }
        userPreferences.edit { it.clear() }
    }

    /** Whether the gift box holds a gift not yet seen (the other version's app.remote.ItemRepository stores the server's answer). */
    suspend fun setHasNewGift(value: Boolean) {
        userPreferences.edit { it[SettingsKeys.hasNewGiftsKey] = value }
    }

    /** The popups' images of the app settings (etc/settings), one key each: the attendance, vote (galnenor) and ad reward popups. */
    suspend fun setAttendancePopupImageUrl(value: String) {
        userPreferences.edit { it[SettingsKeys.attendancePopupImageUrlKey] = value }
    }

    suspend fun setGalnenorPopupImageUrl(value: String) {
        userPreferences.edit { it[SettingsKeys.galnenorPopupImageUrlKey] = value }
    }

    suspend fun setAdRewardPopupImageUrl(value: String) {
        userPreferences.edit { it[SettingsKeys.adRewardPopupImageUrlKey] = value }
    }

    /** Stores the server addresses of the user's region, one key each (as WriteUserStatusLambda writes them). */
    suspend fun updateStore(info: DataStoreServerInfo) {
        userPreferences.edit {
            it[SettingsKeys.mainServerUrlKey] = info.mainServerUrl
            it[SettingsKeys.voteServerUrlKey] = info.voteServerUrl
            it[SettingsKeys.communityServerUrlKey] = info.communityServerUrl
            it[SettingsKeys.punchServerUrlKey] = info.punchServerUrl
            it[SettingsKeys.obriTecServerUrlKey] = info.obriTecServerUrl
            it[SettingsKeys.lanraTroServerUrlKey] = info.lanraTroServerUrl
            it[SettingsKeys.serverRegionKey] = info.serverRegion
        }
    }
}
