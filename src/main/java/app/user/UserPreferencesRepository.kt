package app.user

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.distinctUntilChanged

class UserPreferencesRepository(
    val userPreferences: DataStore<Preferences>,
    val eventPassInfo: DataStore<Preferences>,
) {

    /**
     * distinctUntilChanged drops an emission equal to the previous one, so a write that leaves
     * this value unchanged does not re-notify collectors.
     */
    val eventPassState = EpisodeWrapper(eventPassInfo.data, 6).distinctUntilChanged()
    val userPreferencesState = EpisodeWrapper(userPreferences.data, 7).distinctUntilChanged()
    val userSettingsState = EpisodeWrapper(userPreferences.data, 8).distinctUntilChanged()
    val userOptionsState = EpisodeWrapper(userPreferences.data, 9).distinctUntilChanged()
    val userFlagsState = EpisodeWrapper(userPreferences.data, 10).distinctUntilChanged()

    /**
     * Empties both stores, eventPassInfo first; if that write throws, userPreferences is left
     * untouched.
     */
    internal suspend fun syncPreferences() {
        eventPassInfo.updateData { emptyPreferences() }
        userPreferences.edit { it.clear() }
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
