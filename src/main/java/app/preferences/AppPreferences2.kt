/*
 * Adds a Context extension that returns a Preferences DataStore saved under the name
 * app_preferences, with one instance shared per process.
 */
package app.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.appPreferencesStore: DataStore<Preferences>
        by preferencesDataStore(name = "app_preferences")
