package scopes

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.preferences.PreferenceKeys
import app.user.SettingsKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The app preferences the screens follow: the home logo, the chosen time zone and the new-notification flag. */
class ScopeProvider(val data: DataStore<Preferences>) {
    val clockScope: Flow<String> = data.data.map { it[PreferenceKeys.homeLogoImage] ?: "" }.distinctUntilChanged()
    val retryScope: Flow<String?> = data.data.map { it[PreferenceKeys.timeZone] }.distinctUntilChanged()
    val updates: Flow<Boolean> = data.data.map { it[SettingsKeys.hasNewNotificationKey] ?: false }.distinctUntilChanged()

    /** The home logo of the app settings (etc/settings). */
    suspend fun setHomeLogoImage(value: String) {
        data.edit { it[PreferenceKeys.homeLogoImage] = value }
    }
}
