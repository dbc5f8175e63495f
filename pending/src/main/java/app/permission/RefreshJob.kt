/*
 * Sends a RemovePreferenceKey edit with key 2 to the owner's preference data store.
 */
package app.permission

import app.datastore.modifyPreferencesAsync
import app.preferences.RemovePreferenceKey
import app.remote.PermissionHolder

class RefreshJob(val owner: GuideViewModel) {
    suspend fun refresh() {
        // Unchecked cast: a source that isn't a PermissionHolder throws ClassCastException.
        val settings = owner.source as PermissionHolder
        settings.preferences.dataStore.modifyPreferencesAsync(getValue = RemovePreferenceKey(key = 2))
    }
}
