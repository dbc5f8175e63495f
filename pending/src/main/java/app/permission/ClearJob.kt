/*
 * Hands the owner's preference data store a SetPermissionCheckLambda(2) edit through
 * modifyPreferencesAsync.
 */
package app.permission

import app.datastore.modifyPreferencesAsync
import app.preferences.SetPermissionCheckLambda
import app.remote.PermissionHolder

class ClearJob(val owner: GuideViewModel) {
    suspend fun clear() {
        // Unchecked cast: a source that isn't a PermissionHolder throws ClassCastException.
        val settings = owner.source as PermissionHolder
        settings.preferences.dataStore.modifyPreferencesAsync(getValue = SetPermissionCheckLambda(2))
    }
}
