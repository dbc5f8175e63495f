package app.ui5

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.preferences.PreferenceKeys
import app.user.SettingsKeys

/** The stored flags one edit may set: [hasNew] is the new-notification flag. */
class StoreFlags(private val preferences: MutablePreferences) {
    var hasNew: Boolean
        get() = preferences[SettingsKeys.hasNewNotificationKey] ?: false
        set(value) {
            preferences[SettingsKeys.hasNewNotificationKey] = value
        }

    /** The permissions the user denied on the permission screen; none clears them (MainActivity's launch state reads them). */
    var deniedPermissions: Set<String>
        get() = preferences[PreferenceKeys.permissionsDeniedByUser].orEmpty()
        set(value) {
            if (value.isEmpty()) preferences.remove(PreferenceKeys.permissionsDeniedByUser)
            else preferences[PreferenceKeys.permissionsDeniedByUser] = value
        }
}

/** Writes the flags [block] sets in one edit of the store. */
suspend fun DataStore<Preferences>.updateStore(block: StoreFlags.() -> Unit) {
    edit { StoreFlags(it).block() }
}
