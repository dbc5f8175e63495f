/*
 * Gives every Context access to one preferences DataStore, stored under the name user_preferences.
 */
package app.user

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

val Context.userPreferencesStore by preferencesDataStore(name = "user_preferences")
