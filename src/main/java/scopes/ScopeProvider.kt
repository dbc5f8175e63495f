package scopes

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.preferences.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The app preferences the screens follow: the home logo and the chosen time zone. */
class ScopeProvider(store: DataStore<Preferences>) {
    val clockScope: Flow<String> = store.data.map { it[PreferenceKeys.homeLogoImage] ?: "" }.distinctUntilChanged()
    val retryScope: Flow<String?> = store.data.map { it[PreferenceKeys.timeZone] }.distinctUntilChanged()
}
